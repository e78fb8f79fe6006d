/*
 * Source of a writable SQLite database, used by CampaignStore.
 */
package com.mbridge.msdk.foundation.db;

import android.database.sqlite.SQLiteDatabase;

public interface StoreInterface {
	SQLiteDatabase getWritableDatabase();
}
