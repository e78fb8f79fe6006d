/*
 * Inserts a campaign's deep link URL as a new row in the campaign table, so saving the same
 * campaign twice gives two rows; getInstance builds a new wrapper on every call.
 */
package com.mbridge.msdk.foundation.db;

import android.content.ContentValues;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class CampaignStore {
	private final StoreInterface store;

	private CampaignStore(StoreInterface store) {
		this.store = store;
	}

	public static CampaignStore getInstance(StoreInterface store) {
		return new CampaignStore(store);
	}

	public void save(CampaignEx campaign) {
		ContentValues values = new ContentValues();
		values.put("deep_link_url", campaign.getDeepLinkURL());
		store.getWritableDatabase().insert("campaign", null, values);
	}
}
