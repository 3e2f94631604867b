/*
 * Yes button of the back dialog. It clears the started and loaded flags of the four tab
 * activities, dismisses the dialog and cancels the activity's notification. It then finishes
 * ImagesTabRecoveredActivity and opens Elquemostraperaelegir, reaching the activity through
 * BackButtonListener's owner field.
 */
package com.obradex.hexamobrecoverypro;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class ResetAndExitListener implements DialogInterface.OnClickListener {
	final BackButtonListener owner;

	ResetAndExitListener(BackButtonListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		AudioTabActivity.started = false;
		AudioTabActivity.loaded = false;
		ImagesTabActivity.started = false;
		ImagesTabActivity.loaded = false;
		OthersTabActivity.started = false;
		OthersTabActivity.loaded = false;
		VideosTabActivity.started = false;
		VideosTabActivity.loaded = false;
		dialoginterface.dismiss();
		NotificationManager notificationmanager = (NotificationManager)owner.owner.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationmanager.cancel(owner.owner.notificationId);
		owner.owner.finish();
		Intent intent1 = new Intent(owner.owner, Elquemostraperaelegir.class);
		owner.owner.startActivity(intent1);
	}
}
