/*
 * Only cancels its dialog, so, unlike DropTableConfirmListener, it neither drops TableRecovered
 * nor leaves ImagesTabRecoveredActivity.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CancelDropListener implements DialogInterface.OnClickListener {
	final ImagesTabRecoveredActivity owner;

	CancelDropListener(ImagesTabRecoveredActivity imagestabrecoveredactivity) {
		owner = imagestabrecoveredactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
