/*
 * Debug logging that writes only while MBridgeConstans.DEBUG is true.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

import com.mbridge.msdk.MBridgeConstans;

public class SdkLogger {
	public static void d(String tag, String msg) {
		if (MBridgeConstans.DEBUG) {
			Log.d(tag, msg);
		}
	}
}
