/*
 * Closes the "please select devices" dialog that WipeRecoveredListener shows. It only cancels the
 * dialog and leaves MainActivity's selection flags unchanged.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CloseSelectDevicesListener implements DialogInterface.OnClickListener
{
  final WipeRecoveredListener listener;

  CloseSelectDevicesListener(WipeRecoveredListener paramWipeRecoveredListener)
  {
    this.listener = paramWipeRecoveredListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
