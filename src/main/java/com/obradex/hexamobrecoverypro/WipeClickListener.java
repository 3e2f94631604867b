/*
 * On a click, clears the shared MainActivity.openRecoveredFolder flag and then starts Borratsegur.
 */
package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.view.View;

/**
 * Opens the secure wipe at external storage.
 */
final class WipeClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	WipeClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		// WipeRecoveredListener sets this static flag to true before starting the same screen, so
		// it is cleared here first.
		MainActivity.openRecoveredFolder = false;
		owner.startActivity(new Intent(owner, Borratsegur.class));
	}
}
