package com.mbridge.msdk.click;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.same.report.ClickReporter;

final class ClickManager$1 extends Handler{
	
	ClickManager$1(Looper looper) {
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
					int broadcast_id = msg.arg2;
					Bundle data = msg.getData();
					String rid = "";
					String rid_n = "";
					String cid = "";
					// Without a data bundle the three ids stay empty strings; a missing key in the
					// bundle gives null.
					if (data != null) {
						rid = data.getString("rid");
						rid_n = data.getString("rid_n");
						cid = data.getString("cid");
					}
					ClickReporter clickReporter = new ClickReporter(
							SDKController.getInstance().getContext());

					clickReporter.report(broadcast, broadcast_id, rid, rid_n, cid);
				}
			} catch (Throwable e) {
				if (MBridgeConstans.DEBUG) {
					e.printStackTrace();
				}
			}
		}
	}
