/*
 * Close button of the NoRootPermissions dialog: cancels the dialog, then finishes MainActivity
 * through NextStepClickListener's owner, which ends the screen.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CloseNoRootListener implements DialogInterface.OnClickListener {
	final NextStepClickListener owner;

	CloseNoRootListener(NextStepClickListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
		owner.owner.finish();
	}
}
