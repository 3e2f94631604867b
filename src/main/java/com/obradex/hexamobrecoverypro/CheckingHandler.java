package com.obradex.hexamobrecoverypro;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the marking's progress, in percent in arg1.
 */
final class CheckingHandler extends Handler {
	final Dialogchecking owner;

	CheckingHandler(Dialogchecking dialogchecking) {
		owner = dialogchecking;
	}

	@Override
	public final void handleMessage(Message msg) {
		owner.progressBar.setProgress(msg.arg1);
	}
}
