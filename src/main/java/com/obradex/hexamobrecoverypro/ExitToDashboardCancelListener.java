/*
 * Cancels the dialog this handler is attached to on the OthersTabActivity screen, leaving that
 * activity open and unchanged.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class ExitToDashboardCancelListener
  implements DialogInterface.OnClickListener
{
  final OthersTabActivity activity;

  ExitToDashboardCancelListener(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
