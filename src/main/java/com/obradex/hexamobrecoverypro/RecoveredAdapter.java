package com.obradex.hexamobrecoverypro;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Binds path and size of each recovered file, keeping the database as FoundAdapter does.
 */
final class RecoveredAdapter extends SimpleCursorAdapter {
	final SqlHelper database;

	RecoveredAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, SqlHelper sqlhelper) {
		super(context, layout, cursor, from, to, 0);
		database = sqlhelper;
	}
}
