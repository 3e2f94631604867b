/*
 * Handles the No button of the back-confirmation dialog by only cancelling the dialog, so the
 * recovered-files screen stays open.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CancelBackListener implements DialogInterface.OnClickListener {
	final BackButtonListener owner;

	CancelBackListener(BackButtonListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
