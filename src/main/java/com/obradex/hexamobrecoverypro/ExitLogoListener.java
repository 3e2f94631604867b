/*
 * Dialog button handler that finishes the owning Logo activity without cancelling the dialog
 * first.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class ExitLogoListener implements DialogInterface.OnClickListener {
	final Logo owner;

	ExitLogoListener(Logo logo) {
		owner = logo;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		owner.finish();
	}
}
