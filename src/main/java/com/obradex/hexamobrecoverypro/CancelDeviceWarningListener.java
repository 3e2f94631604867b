/*
 * Close button of NextStepClickListener's SelectDevicesCorrectly warning: cancelling the dialog
 * leaves the user on MainActivity to fix the selection.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CancelDeviceWarningListener implements DialogInterface.OnClickListener {
	final NextStepClickListener owner;

	CancelDeviceWarningListener(NextStepClickListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
