/*
 * Binds each row of the found files and stores check-box taps straight into the database table.
 * The box reads the selected column and carries the row _id as its tag, so onClick can update just
 * that row.
 */
package com.obradex.hexamobrecoverypro;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SimpleCursorAdapter;

import com.shuju.proshujuhuifu.R;

/**
 * Binds path and size of each found file, and a box that shows and stores whether it is marked.
 */
final class FoundAdapter extends SimpleCursorAdapter implements View.OnClickListener {
	final SqlHelper database;

	FoundAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, SqlHelper sqlhelper) {
		// Flags 0: the cursor is not requeried on its own.
		super(context, layout, cursor, from, to, 0);
		database = sqlhelper;
	}

	@Override
	public final void bindView(View view, Context context, Cursor cursor) {
		super.bindView(view, context, cursor);
		CheckBox box = (CheckBox) view.findViewById(R.id.selected);
		// Only the value 1 counts as checked.
		box.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("selected")) == 1);
		box.setTag(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
		// The listener is set on every bind, since rows are reused for other records.
		box.setOnClickListener(this);
	}

	public final void onClick(View view) {
		CheckBox box = (CheckBox) view;
		// The box has already toggled when onClick runs, so isChecked gives the new state.
		database.writableDb.execSQL("UPDATE " + database.table + " SET selected = ? WHERE _id = ?", new Object[] { box.isChecked() ? 1 : 0, box.getTag() });
	}
}
