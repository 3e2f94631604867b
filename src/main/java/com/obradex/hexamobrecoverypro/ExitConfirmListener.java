/*
 * Handles Yes in MainActivity's exit dialog. It dismisses the dialog, cancels the notification
 * with id 1, finishes MainActivity, moves its task to the back, and then starts DashBoardActivity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final ExitDialogListener dialogListener;
	
	ExitConfirmListener(ExitDialogListener exitdialoglistener)
	{
		dialogListener = exitdialoglistener;
	}
	
	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.dismiss();
		((NotificationManager) dialogListener.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
		dialogListener.activity.finish();
		// With true as the argument, moveTaskToBack sends the whole task behind other apps even
		// when MainActivity is not the root of that task.
		dialogListener.activity.moveTaskToBack(true);
		Intent intent = new Intent(dialogListener.activity.getApplicationContext(), DashBoardActivity.class);
		dialogListener.activity.startActivity(intent);
	}
}
