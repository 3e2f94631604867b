/*
 * Shows a Yes/No exit dialog that cannot be cancelled when a view on OthersTabRecoveredActivity is
 * clicked, with Yes going to RecoveredExitConfirmListener and No to RecoveredExitCancelListener.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class RecoveredExitDialogListener implements View.OnClickListener
{
  final OthersTabRecoveredActivity activity;

  RecoveredExitDialogListener(OthersTabRecoveredActivity paramOthersTabRecoveredActivity)
  {
    this.activity = paramOthersTabRecoveredActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    // Of the dialogs built in these listeners, this is the only one that sets an icon, the app's
    // launcher drawable.
    localBuilder.setIcon(R.drawable.hrpro_launcher);
    localBuilder.setMessage(R.string.ExitDialog).setCancelable(false).setPositiveButton(R.string.Yes, new RecoveredExitConfirmListener(this)).setNegativeButton(R.string.No, new RecoveredExitCancelListener(this));
    localBuilder.create().show();
  }
}
