/*
 * Close listener for the about dialog: a tap dismisses the AlertDialog given at construction; the
 * click touches only the dialog, not the activity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

final class AboutCloseClickListener implements View.OnClickListener {
	final DashBoardActivity owner;
	final AlertDialog dialog;

	AboutCloseClickListener(DashBoardActivity dashboardactivity, AlertDialog alertdialog) {
		owner = dashboardactivity;
		dialog = alertdialog;
	}

	public final void onClick(View view) {
		dialog.dismiss();
	}
}
