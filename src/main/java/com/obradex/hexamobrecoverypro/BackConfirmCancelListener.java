/*
 * Handles the No button of the back-confirmation dialog built by BackConfirmDialogListener by
 * cancelling the dialog, so the user stays on the current screen.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class BackConfirmCancelListener
  implements DialogInterface.OnClickListener
{
  final BackConfirmDialogListener dialogListener;

  BackConfirmCancelListener(BackConfirmDialogListener paramBackConfirmDialogListener)
  {
    this.dialogListener = paramBackConfirmDialogListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
