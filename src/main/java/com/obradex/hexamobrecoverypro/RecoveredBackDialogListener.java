/*
 * Shows a Yes/No back dialog that cannot be cancelled when a view on OthersTabRecoveredActivity is
 * clicked. Yes is handled by RecoveredBackConfirmListener and No by RecoveredBackCancelListener,
 * and both reach the activity through this listener.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class RecoveredBackDialogListener implements View.OnClickListener
{
  final OthersTabRecoveredActivity activity;

  RecoveredBackDialogListener(OthersTabRecoveredActivity paramOthersTabRecoveredActivity)
  {
    this.activity = paramOthersTabRecoveredActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    localBuilder.setMessage(R.string.BackDialog).setCancelable(false).setPositiveButton(R.string.Yes, new RecoveredBackConfirmListener(this)).setNegativeButton(R.string.No, new RecoveredBackCancelListener(this));
    localBuilder.create().show();
  }
}
