package com.mbridge.msdk.click;

import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.db.CampaignStore;
import com.mbridge.msdk.foundation.db.StoreProvider;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.DeepLinkChecker;
import com.mbridge.msdk.foundation.tools.SdkLogger;
import com.mbridge.msdk.foundation.tools.StringDecoder;

final class ClickManager$2 implements Runnable {
	
	final CampaignEx val$campaign;

	ClickManager$2(CampaignEx campaign) {
		this.val$campaign = campaign;
	}

	@Override
	public final void run() {
		try {
			// Nothing is saved without a campaign or with an empty deep link URL.
			if (this.val$campaign != null
					&& !TextUtils.isEmpty(this.val$campaign.getDeepLinkURL())) {
				String deepLinkUrl = this.val$campaign.getDeepLinkURL();
				// Saved when the scheme starts with the decoded prefix or the checker accepts the
				// link; a URL without a scheme throws here and ends in the catch.
				if (Uri.parse(deepLinkUrl).getScheme()
						.startsWith(StringDecoder.decode("L7QthdSsLkP8"))
						|| DeepLinkChecker.getInstance().check(deepLinkUrl)) {
					CampaignStore campaignStore = CampaignStore
							.getInstance(StoreProvider.getInstance(SDKController.getInstance().getContext()));
					campaignStore.save(this.val$campaign);

				}
			}
		} catch (Throwable e) {
			// Failures are only logged under SDKCLICK, and the campaign is not saved.
			SdkLogger.d("SDKCLICK", e
					.getMessage());
		}
	}
}
