/*
 * Confirm button that wipes the recovered-file list. It drops TableRecovered through the
 * activity's writable database, closes that database and removes the activity's notification. It
 * then finishes ImagesTabRecoveredActivity and opens Elquemostraperaelegir.
 */
package com.obradex.hexamobrecoverypro;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class DropTableConfirmListener implements DialogInterface.OnClickListener {
	final ImagesTabRecoveredActivity owner;

	DropTableConfirmListener(ImagesTabRecoveredActivity imagestabrecoveredactivity) {
		owner = imagestabrecoveredactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		try {
			owner.database.writableDb.execSQL("DROP TABLE IF EXISTS TableRecovered");
		}
		catch (NullPointerException nullpointerexception) { }
		// The connection is closed after the drop, so nothing in the activity may use
		// database.writableDb after this click.
		owner.database.writableDb.close();
		dialoginterface.dismiss();
		NotificationManager notificationmanager = (NotificationManager)owner.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationmanager.cancel(owner.notificationId);
		owner.finish();
		Intent intent = new Intent(owner, Elquemostraperaelegir.class);
		owner.startActivity(intent);
	}
}
