/*
 * Handles Yes in the exit dialog built by RecoveredExitDialogListener, reaching
 * OthersTabRecoveredActivity through that listener.
 */
package com.obradex.hexamobrecoverypro;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class RecoveredExitConfirmListener
  implements DialogInterface.OnClickListener
{
  final RecoveredExitDialogListener dialogListener;

  RecoveredExitConfirmListener(RecoveredExitDialogListener paramRecoveredExitDialogListener)
  {
    this.dialogListener = paramRecoveredExitDialogListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Yes does not leave the app. It clears this screen's notification and opens Borratsegur with
    // openRecoveredFolder set.
    paramDialogInterface.dismiss();
    ((NotificationManager)this.dialogListener.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.dialogListener.activity.notificationId);
    this.dialogListener.activity.finish();
    // The static flag is set before startActivity, so it is already true when Borratsegur is
    // launched.
    MainActivity.openRecoveredFolder = true;
    // The intent is kept in OthersTabRecoveredActivity's static intent field rather than in a
    // local variable, so that field holds the latest Borratsegur launch made from here.
    OthersTabRecoveredActivity.intent = new Intent(this.dialogListener.activity, Borratsegur.class);
    this.dialogListener.activity.startActivity(OthersTabRecoveredActivity.intent);
  }
}
