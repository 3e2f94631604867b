/*
 * Loads the recovered-file rows. doInBackground runs owner.database.query() off the UI thread and
 * stores the result in owner.records. onPostExecute then wraps those records in a new
 * RecoveredAdapter on the UI thread and installs it as the list adapter.
 */
package com.obradex.hexamobrecoverypro;

import android.database.SQLException;
import android.os.AsyncTask;

import com.shuju.proshujuhuifu.R;

final class LoadRecoveredTask extends AsyncTask {
	final ImagesTabRecoveredActivity owner;

	LoadRecoveredTask(ImagesTabRecoveredActivity imagestabrecoveredactivity) {
		super();
		owner = imagestabrecoveredactivity;
	}

	private String queryRecords() {
		try {
			owner.records = owner.database.query();
		}
		catch (SQLException sqlexception) { }
		catch (RuntimeException runtimeexception) { return null;}
		return null;
	}

	protected final Object doInBackground(Object params[]) {
		return queryRecords();
	}

	protected final void onPostExecute(Object obj) {
		int ids[] = (new int[] {
				R.id.path, R.id.size
		});
		String columns[] = (new String[] {
				"path", "size", "pathtarget"
		});
		owner.adapter = new RecoveredAdapter(owner, R.layout.single_item_recovered, owner.records, columns, ids, owner.database);
		owner.setListAdapter(owner.adapter);
		owner.adapter.notifyDataSetChanged();
	}

	protected final void onPreExecute() {
	}
}
