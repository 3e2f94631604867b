package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class HelpCancelListener
  implements DialogInterface.OnClickListener
{
  final HelpButtonListener listener;

  HelpCancelListener(HelpButtonListener paramHelpButtonListener)
  {
    this.listener = paramHelpButtonListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Closes the alert only.
    paramDialogInterface.cancel();
  }
}
