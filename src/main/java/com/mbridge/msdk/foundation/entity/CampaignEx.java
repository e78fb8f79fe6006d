/*
 * Campaign data holder that carries only the deep link URL.
 */
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
	private String deepLinkURL;

	public String getDeepLinkURL() {
		return deepLinkURL;
	}

	public void setDeepLinkURL(String deepLinkURL) {
		this.deepLinkURL = deepLinkURL;
	}
}
