/*
 * Handles No in the exit dialog built by RecoveredExitDialogListener. It only cancels the dialog,
 * leaving OthersTabRecoveredActivity and its notification as they are.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class RecoveredExitCancelListener
  implements DialogInterface.OnClickListener
{
  final RecoveredExitDialogListener dialogListener;

  RecoveredExitCancelListener(RecoveredExitDialogListener paramRecoveredExitDialogListener)
  {
    this.dialogListener = paramRecoveredExitDialogListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
