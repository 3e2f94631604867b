/*
 * On a click, builds a non-cancelable yes/no dialog on the owning ImagesTabRecoveredActivity. Yes
 * goes to ResetAndExitListener and No to CancelBackListener, and both get this listener so they
 * can reach the activity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class BackButtonListener implements View.OnClickListener {
	final ImagesTabRecoveredActivity owner;

	BackButtonListener(ImagesTabRecoveredActivity imagestabrecoveredactivity) {
		owner = imagestabrecoveredactivity;
	}

	public final void onClick(View view) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
		builder.setMessage(R.string.BackDialog).setCancelable(false).setPositiveButton(R.string.Yes, new ResetAndExitListener(this)).setNegativeButton(R.string.No, new CancelBackListener(this));
		AlertDialog alertdialog = builder.create();
		alertdialog.show();
	}
}
