package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.view.View;

/**
 * Normal recovery: a search narrowed to one file type, chosen after the storages.
 */
final class NormalRecoveryClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	NormalRecoveryClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		DashBoardActivity.isNormalRecovery = true;
		owner.startActivity(new Intent(owner, MainActivity.class));
	}
}
