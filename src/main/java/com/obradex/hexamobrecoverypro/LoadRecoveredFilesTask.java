/*
 * Runs the owner's database query on a worker thread and then, on the UI thread, builds a
 * RecoveredAdapter over the resulting cursor with path and size bound to their views.
 */
package com.obradex.hexamobrecoverypro;

import android.database.SQLException;
import android.os.AsyncTask;

import com.shuju.proshujuhuifu.R;

/**
 * LoadRecoveredTask for the other recovered files: queries off the UI thread, binds on it.
 */
final class LoadRecoveredFilesTask extends AsyncTask {
	final OthersTabRecoveredActivity owner;

	LoadRecoveredFilesTask(OthersTabRecoveredActivity otherstabrecoveredactivity) {
		owner = otherstabrecoveredactivity;
	}

	protected final Object doInBackground(Object params[]) {
		try {
			// On SQLException, records keeps its old value (null on a first load), and that is
			// what gets bound.
			owner.records = owner.database.query();
		}
		catch (SQLException sqlexception) { }
		return null;
	}

	protected final void onPostExecute(Object obj) {
		owner.setListAdapter(new RecoveredAdapter(owner, R.layout.single_item_recovered, owner.records, new String[] { "path", "size" }, new int[] { R.id.path, R.id.size }, owner.database));
	}
}
