// Stand-in: the hidden strings are not decoded here; decode returns its argument as it is.
package com.mbridge.msdk.foundation.tools;

/**
 * Called by SaveDeepLinkCampaignTask on the scheme prefix it compares deep links against.
 */
public class StringDecoder {
	public static String decode(String value) {
		return value;
	}
}
