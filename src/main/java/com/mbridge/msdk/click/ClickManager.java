package com.mbridge.msdk.click;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.ForkJoinPool;

public class ClickManager {
	private final Handler handler = new ClickManager$1(Looper.getMainLooper());

	public void reportBroadcast(int broadcast, int broadcastId, String rid, String ridN, String cid) {
		Message msg = handler.obtainMessage(1000, broadcast, broadcastId);
		msg.getData().putString("rid", rid);
		msg.getData().putString("rid_n", ridN);
		msg.getData().putString("cid", cid);
		msg.sendToTarget();
	}

	public void saveDeepLinkCampaign(CampaignEx campaign) {
		ForkJoinPool.commonPool().execute(new ClickManager$2(campaign));
	}
}
