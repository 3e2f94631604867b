/*
 * Confirm button of SecureDeleteButtonListener's dialog. It dismisses the dialog, cancels the
 * notification of the activity that listener holds and finishes that activity. It then sets
 * MainActivity.openRecoveredFolder and starts Borratsegur, storing the Intent in the static
 * ImagesTabRecoveredActivity.intent.
 */
package com.obradex.hexamobrecoverypro;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class SecureDeleteListener implements DialogInterface.OnClickListener {
	final SecureDeleteButtonListener owner;

	SecureDeleteListener(SecureDeleteButtonListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		NotificationManager notificationmanager = (NotificationManager)owner.activity.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationmanager.cancel(owner.activity.notificationId);
		owner.activity.finish();
		// openRecoveredFolder is set before Borratsegur is started, so it already reads true there.
		MainActivity.openRecoveredFolder = true;
		ImagesTabRecoveredActivity.intent = new Intent(owner.activity, Borratsegur.class);
		owner.activity.startActivity(ImagesTabRecoveredActivity.intent);
	}
}
