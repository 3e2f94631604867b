/*
 * Dialog button handler for OthersTabActivity that dismisses the dialog, finishes the activity and
 * starts DashBoardActivity, so the user lands on the dashboard instead of coming back to this
 * screen.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;
import android.content.Intent;

final class ExitToDashboardListener
  implements DialogInterface.OnClickListener
{
  final OthersTabActivity activity;

  ExitToDashboardListener(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    this.activity.finish();
    Intent localIntent = new Intent(this.activity, DashBoardActivity.class);
    this.activity.startActivity(localIntent);
  }
}
