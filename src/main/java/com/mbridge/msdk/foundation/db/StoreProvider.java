/*
 * Lazily created, process-wide SQLite helper for mbridge.db at schema version 1, whose only table,
 * campaign, holds one text column of deep link URLs. The context from the first getInstance call
 * builds the helper, and later context arguments are ignored.
 */
package com.mbridge.msdk.foundation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StoreProvider extends SQLiteOpenHelper implements StoreInterface {
	private static StoreProvider instance;

	private StoreProvider(Context context) {
		super(context, "mbridge.db", null, 1);
	}

	public static synchronized StoreProvider getInstance(Context context) {
		if (instance == null) {
			instance = new StoreProvider(context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE campaign (deep_link_url TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
