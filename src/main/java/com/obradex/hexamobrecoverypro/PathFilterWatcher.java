/*
 * Live path filter for ImagesTabRecoveredActivity. On every text change it appends a LIKE clause
 * on path to the activity's baseQuery, stores the result as database.selection and reloads the
 * list with a new LoadRecoveredTask.
 */
package com.obradex.hexamobrecoverypro;

import android.text.Editable;
import android.text.TextWatcher;

final class PathFilterWatcher implements TextWatcher {
	final ImagesTabRecoveredActivity owner;

	PathFilterWatcher(ImagesTabRecoveredActivity imagestabrecoveredactivity) {
		owner = imagestabrecoveredactivity;
	}

	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		// quotes are doubled so the typed text stays inside the SQL string literal
		String s = owner.searchBox.getText().toString().replace("'", "''");
		// Typing "ab" gives baseQuery + " AND ( path LIKE '%ab%' )", and an empty box matches
		// every path.
		owner.database.selection = owner.baseQuery + " AND ( path LIKE '%" + s + "%' )";
		(new LoadRecoveredTask(owner)).execute(new String[0]);
		owner.listView = owner.getListView();
	}
}
