package com.obradex.hexamobrecoverypro;

import android.os.AsyncTask;

/**
 * The base of the browser's file tasks.
 */
abstract class FileTask extends AsyncTask<String, Void, Void> {

	final void stopTask() {
		cancel(true);
	}
}
