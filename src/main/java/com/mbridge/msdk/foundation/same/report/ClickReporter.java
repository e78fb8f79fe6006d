/*
 * Sends each click report as a GET to REPORT_URL on a new thread; the response is opened and
 * closed unread, and failures are only logged.
 */
package com.mbridge.msdk.foundation.same.report;

import android.content.Context;
import android.net.Uri;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.tools.SdkLogger;

import java.net.URL;

public class ClickReporter {
	public ClickReporter(Context context) {
	}

	public void report(int broadcast, int broadcastId, String rid, String ridN, String cid) {
		// For example, 3, 7, "r 1", "r2", "c&3" gives
		// ?broadcast=3&broadcast_id=7&rid=r%201&rid_n=r2&cid=c%263.
		String url = MBridgeConstans.REPORT_URL + "?broadcast=" + broadcast + "&broadcast_id=" + broadcastId
				+ "&rid=" + Uri.encode(rid) + "&rid_n=" + Uri.encode(ridN) + "&cid=" + Uri.encode(cid);
		new Thread(() -> {
			try {
				new URL(url).openStream().close();
			} catch (Exception e) {
				SdkLogger.d("ClickReporter", e.getMessage());
			}
		}).start();
	}
}
