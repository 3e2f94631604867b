package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.view.View;

/**
 * Massive recovery: a search of every file type, so an earlier type choice is cleared.
 */
final class MassiveRecoveryClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	MassiveRecoveryClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		DashBoardActivity.isMassiveRecovery = true;
		TypeSpecific.filter = null;
		owner.startActivity(new Intent(owner, MainActivity.class));
	}
}
