/*
 * Dashboard click listener that sends any tap to DashBoardActivity.showAboutDialog, passing the
 * activity it was built with.
 */
package com.obradex.hexamobrecoverypro;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	AboutClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		DashBoardActivity.showAboutDialog(owner);
	}
}
