/*
 * Shows a Yes/No "go back?" dialog when a view on the OthersTabActivity screen is clicked. Yes is
 * handled by BackConfirmYesListener and No by BackConfirmCancelListener, and each gets this
 * listener so it can reach the activity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class BackConfirmDialogListener implements View.OnClickListener
{
  final OthersTabActivity activity;

  BackConfirmDialogListener(OthersTabActivity paramOthersTabActivity)
  {
    this.activity = paramOthersTabActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    // Because setCancelable(false) is set, the back key or a tap outside cannot close the dialog,
    // so the user has to choose Yes or No.
    localBuilder.setMessage(R.string.BackDialog).setCancelable(false).setPositiveButton(R.string.Yes, new BackConfirmYesListener(this)).setNegativeButton(R.string.No, new BackConfirmCancelListener(this));
    localBuilder.create().show();
  }
}
