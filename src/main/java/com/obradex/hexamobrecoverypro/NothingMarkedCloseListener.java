/*
 * Negative-button listener for RecoveryButtonListener's nothing-marked alert; cancelling it leaves
 * the tab open so files can still be checked.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class NothingMarkedCloseListener
  implements DialogInterface.OnClickListener
{
  final RecoveryButtonListener listener;

  NothingMarkedCloseListener(RecoveryButtonListener paramRecoveryButtonListener)
  {
    this.listener = paramRecoveryButtonListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Closes the alert only.
    paramDialogInterface.cancel();
  }
}
