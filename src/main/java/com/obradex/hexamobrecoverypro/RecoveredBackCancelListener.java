/*
 * Handles No in the back dialog built by RecoveredBackDialogListener, cancelling the dialog so
 * OthersTabRecoveredActivity stays open.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class RecoveredBackCancelListener
  implements DialogInterface.OnClickListener
{
  final RecoveredBackDialogListener dialogListener;

  RecoveredBackCancelListener(RecoveredBackDialogListener paramRecoveredBackDialogListener)
  {
    this.dialogListener = paramRecoveredBackDialogListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
