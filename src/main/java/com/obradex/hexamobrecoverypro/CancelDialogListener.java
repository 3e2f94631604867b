/*
 * Negative button for SecureDeleteButtonListener's dialog: it only cancels the dialog, unlike
 * SecureDeleteListener, which finishes the activity and starts Borratsegur.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final SecureDeleteButtonListener owner;

	CancelDialogListener(SecureDeleteButtonListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
