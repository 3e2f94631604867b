package com.obradex.hexamobrecoverypro;

import android.view.View;

/**
 * Leaves the app as MainActivity's exit does: the task goes to the back and the menu finishes.
 */
final class ExitClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	ExitClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		owner.moveTaskToBack(true);
		owner.finish();
	}
}
