/*
 * Handles Yes in the back-confirmation dialog. It dismisses the dialog, finishes the
 * OthersTabActivity it reaches through the owning BackConfirmDialogListener, and starts
 * DashBoardActivity.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;
import android.content.Intent;

final class BackConfirmYesListener
  implements DialogInterface.OnClickListener
{
  final BackConfirmDialogListener dialogListener;

  BackConfirmYesListener(BackConfirmDialogListener paramBackConfirmDialogListener)
  {
    this.dialogListener = paramBackConfirmDialogListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    // finish() only schedules the teardown, so the activity can still launch the next screen on
    // the lines below.
    this.dialogListener.activity.finish();
    Intent localIntent = new Intent(this.dialogListener.activity, DashBoardActivity.class);
    this.dialogListener.activity.startActivity(localIntent);
  }
}
