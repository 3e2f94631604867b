package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class NextStepExtWarningListener implements DialogInterface.OnClickListener {
	final NextStepClickListener owner;

	NextStepExtWarningListener(NextStepClickListener listener) {
		owner = listener;
	}

	/**
	 * Only closes the warning; the screen stays so another source can be chosen.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
