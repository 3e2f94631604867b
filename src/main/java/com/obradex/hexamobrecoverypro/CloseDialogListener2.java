package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CloseDialogListener2 implements DialogInterface.OnClickListener
{
  final StartRecoveryListener listener;

  CloseDialogListener2(StartRecoveryListener paramStartRecoveryListener)
  {
    this.listener = paramStartRecoveryListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Only closes the prompt; the selection state is left as it was.
    paramDialogInterface.cancel();
  }
}
