package com.obradex.hexamobrecoverypro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The database that Recerca writes (.Recovery.db in the given folder): the found files in
 * TableRecoverables and the recovered ones in TableRecovered.
 */
public class SqlHelper {
	final Context context;
	final String folder;
	/** The table that query and getSelectedCount read */
	String table = "TableRecoverables";
	/** The WHERE clause of query, null for every row */
	String selection = null;
	/** The ORDER BY clause of query */
	String orderBy = null;
	SQLiteDatabase writableDb = null;

	SqlHelper(Context context, String folder) {
		this.context = context;
		this.folder = folder;
	}

	final void open() {
		writableDb = SQLiteDatabase.openDatabase(folder + ".Recovery.db", null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	final void close() {
		writableDb.close();
	}

	final Cursor query() {
		return writableDb.query(table, new String[] { "_id", "path", "size", "pathtarget", "selected" }, selection, null, null, null, orderBy);
	}

	/** The number of rows marked to recover */
	final int getSelectedCount() {
		Cursor cursor = writableDb.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE selected = 1", null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}
}
