/*
 * Close button of the MainActivityNoDevice dialog: cancels the dialog, then finishes the
 * MainActivity reached through NextStepClickListener's owner field.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CloseNoDeviceListener implements DialogInterface.OnClickListener {
	final NextStepClickListener owner;

	CloseNoDeviceListener(NextStepClickListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
		owner.owner.finish();
	}
}
