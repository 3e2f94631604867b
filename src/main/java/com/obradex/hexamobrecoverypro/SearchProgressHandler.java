package com.obradex.hexamobrecoverypro;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the file that the search found last and how many it has found.
 */
final class SearchProgressHandler extends Handler {
	final Recerca owner;

	SearchProgressHandler(Recerca recerca) {
		owner = recerca;
	}

	@Override
	public final void handleMessage(Message msg) {
		Recerca.fileNameText.setText(Recerca.actualfile);
		Recerca.foundCountText.setText(String.valueOf(Recerca.mesrecuperades));
	}
}
