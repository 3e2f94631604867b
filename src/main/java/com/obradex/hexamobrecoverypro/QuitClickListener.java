/*
 * Dialog button listener that finishes the dashboard, whatever dialog or button it is fired from.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class QuitClickListener implements DialogInterface.OnClickListener {
	final DashBoardActivity owner;

	QuitClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		owner.finish();
	}
}
