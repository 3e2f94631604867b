/*
 * On a click, shows a prompt whose only exits are its two buttons: Yes goes to
 * SecureDeleteListener and No to CancelDialogListener.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

/**
 * Asks before leaving the results for the secure wipe of the recovered folder.
 */
final class SecureDeleteButtonListener implements View.OnClickListener {
	final ImagesTabRecoveredActivity activity;

	SecureDeleteButtonListener(ImagesTabRecoveredActivity imagestabrecoveredactivity) {
		activity = imagestabrecoveredactivity;
	}

	public final void onClick(View view) {
		// setCancelable(false) stops back or an outside touch from dismissing the prompt. Each
		// button handler is given this listener, through which it reaches the activity.
		new AlertDialog.Builder(activity).setMessage(R.string.SecureDeleteDialog).setCancelable(false).setPositiveButton(R.string.Yes, new SecureDeleteListener(this)).setNegativeButton(R.string.No, new CancelDialogListener(this)).create().show();
	}
}
