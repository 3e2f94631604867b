/*
 * Shows a Yes/No exit dialog that cannot be cancelled when a MainActivity view is clicked. Yes
 * goes to ExitConfirmListener and No to ExitCancelListener, and both get this listener so they can
 * reach the activity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class ExitDialogListener implements View.OnClickListener
{
	final MainActivity activity;
	
	ExitDialogListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}
	
	@Override
	public final void onClick(View view)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(R.string.ExitDialog).setCancelable(false).setPositiveButton(R.string.Yes, new ExitConfirmListener(this))
			.setNegativeButton(R.string.No, new ExitCancelListener(this));
		builder.create().show();
	}
}
