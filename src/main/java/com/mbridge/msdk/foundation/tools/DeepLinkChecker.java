/*
 * Tells whether any installed activity handles a VIEW intent for the URL; it needs
 * SDKController.init first, or getContext is null and the call throws.
 */
package com.mbridge.msdk.foundation.tools;

import android.content.Intent;
import android.net.Uri;

import com.mbridge.msdk.foundation.controller.SDKController;

public class DeepLinkChecker {
	private static final DeepLinkChecker INSTANCE = new DeepLinkChecker();

	public static DeepLinkChecker getInstance() {
		return INSTANCE;
	}

	public boolean check(String url) {
		return !SDKController.getInstance().getContext().getPackageManager()
				.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0).isEmpty();
	}
}
