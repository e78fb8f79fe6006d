/*
 * Starts two kinds of background work for clicks. reportBroadcast packs two ints and three id
 * strings into a message for a handler on the main looper, which builds a ClickReporter and sends
 * the report. saveDeepLinkCampaign hands a campaign to a common fork-join pool task that stores it
 * only if its deep link looks openable. Both paths swallow their own failures and read the context
 * from SDKController, so init must have run first.
 */
package com.mbridge.msdk.click;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.db.CampaignStore;
import com.mbridge.msdk.foundation.db.StoreProvider;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.report.ClickReporter;
import com.mbridge.msdk.foundation.tools.DeepLinkChecker;
import com.mbridge.msdk.foundation.tools.SdkLogger;
import com.mbridge.msdk.foundation.tools.StringDecoder;

import java.util.concurrent.ForkJoinPool;

public class ClickManager {
	/**
	 * Bound to the main looper, so the report is built on the UI thread whichever thread calls
	 * reportBroadcast; the network call moves to its own thread inside ClickReporter.
	 */
	private final Handler handler = new ReportHandler(Looper.getMainLooper());

	public void reportBroadcast(int broadcast, int broadcastId, String rid, String ridN, String cid) {
		// The strings travel in the message's data bundle under rid, rid_n and cid, the keys
		// ReportHandler reads back.
		Message msg = handler.obtainMessage(1000, broadcast, broadcastId);
		msg.getData().putString("rid", rid);
		msg.getData().putString("rid_n", ridN);
		msg.getData().putString("cid", cid);
		msg.sendToTarget();
	}

	public void saveDeepLinkCampaign(CampaignEx campaign) {
		// Returns at once; saving happens later on a shared pool thread, so the caller gets no
		// sign of whether the campaign was stored.
		ForkJoinPool.commonPool().execute(new SaveDeepLinkCampaignTask(campaign));
	}

	static final class ReportHandler extends Handler {
		ReportHandler(Looper looper) {
			super(looper);
		}

		@Override
		public final void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				// Only message code 1000 is handled; arg1 and arg2 are passed to report as the two
				// ints.
				if (msg.what == 1000) {
					int broadcast = msg.arg1;
					int broadcastId = msg.arg2;
					Bundle data = msg.getData();
					String rid = "";
					String ridN = "";
					String cid = "";
					// Without a data bundle the three ids stay empty strings; a missing key in the
					// bundle gives null.
					if (data != null) {
						rid = data.getString("rid");
						ridN = data.getString("rid_n");
						cid = data.getString("cid");
					}
					ClickReporter clickReporter = new ClickReporter(
							SDKController.getInstance().getContext());

					clickReporter.report(broadcast, broadcastId, rid, ridN, cid);
				}
			} catch (Throwable e) {
				if (MBridgeConstans.DEBUG) {
					e.printStackTrace();
				}
			}
		}
	}

	static final class SaveDeepLinkCampaignTask implements Runnable {
		final CampaignEx campaign;

		SaveDeepLinkCampaignTask(CampaignEx campaign) {
			this.campaign = campaign;
		}

		@Override
		public final void run() {
			try {
				// Nothing is saved without a campaign or with an empty deep link URL.
				if (this.campaign != null
						&& !TextUtils.isEmpty(this.campaign.getDeepLinkURL())) {
					String deepLinkUrl = this.campaign.getDeepLinkURL();
					// Saved when the scheme starts with the decoded prefix or the checker accepts the
					// link; a URL without a scheme throws here and ends in the catch.
					if (Uri.parse(deepLinkUrl).getScheme()
							.startsWith(StringDecoder.decode("L7QthdSsLkP8"))
							|| DeepLinkChecker.getInstance().check(deepLinkUrl)) {
						CampaignStore campaignStore = CampaignStore
								.getInstance(StoreProvider.getInstance(SDKController.getInstance().getContext()));
						campaignStore.save(this.campaign);

					}
				}
			} catch (Throwable e) {
				// Failures are only logged under SDKCLICK, and the campaign is not saved.
				SdkLogger.d("SDKCLICK", e.getMessage());
			}
		}
	}
}
