/*
 * Process-wide holder of the application context; getContext returns null until init has been
 * called.
 */
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class SDKController {
	private static final SDKController INSTANCE = new SDKController();
	private Context context;

	public static SDKController getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	public Context getContext() {
		return context;
	}
}
