/*
 * Handles Yes in the back dialog of the recovered-files screen. It clears the select-all state of
 * the tab activities, dismisses the dialog, removes the screen's notification, finishes
 * OthersTabRecoveredActivity and opens Elquemostraperaelegir.
 */
package com.obradex.hexamobrecoverypro;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class RecoveredBackConfirmListener implements DialogInterface.OnClickListener
{
  final RecoveredBackDialogListener dialogListener;

  RecoveredBackConfirmListener(RecoveredBackDialogListener paramRecoveredBackDialogListener)
  {
    this.dialogListener = paramRecoveredBackDialogListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // These flags are static, so they outlive this activity. They are cleared before the screen
    // closes. VideosTabActivity only has selectAll reset here.
    AudioTabActivity.selectAll = false;
    AudioTabActivity.checkedBefore = false;
    ImagesTabActivity.selectAll = false;
    ImagesTabActivity.checkedBefore = false;
    OthersTabActivity.selectAll = false;
    OthersTabActivity.checkedBefore = false;
    VideosTabActivity.selectAll = false;
    paramDialogInterface.dismiss();
    ((NotificationManager)this.dialogListener.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.dialogListener.activity.notificationId);
    this.dialogListener.activity.finish();
		Intent localIntent = new Intent(this.dialogListener.activity, Elquemostraperaelegir.class);
    this.dialogListener.activity.startActivity(localIntent);
  }
}
