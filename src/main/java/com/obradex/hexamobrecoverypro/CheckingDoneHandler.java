package com.obradex.hexamobrecoverypro;

import android.os.Handler;
import android.os.Message;

/**
 * Closes the marking screen, so the tab resumes and lists the new marks.
 */
final class CheckingDoneHandler extends Handler {
	final Dialogchecking owner;

	CheckingDoneHandler(Dialogchecking dialogchecking) {
		owner = dialogchecking;
	}

	@Override
	public final void handleMessage(Message msg) {
		owner.finish();
	}
}
