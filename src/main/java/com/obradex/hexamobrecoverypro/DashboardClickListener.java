/*
 * Click handler that leaves ImagesTabRecoveredActivity for DashBoardActivity. The current activity
 * is finished first, and then the dashboard is started with that activity as its context.
 */
package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.view.View;

final class DashboardClickListener implements View.OnClickListener {
	final ImagesTabRecoveredActivity owner;

	DashboardClickListener(ImagesTabRecoveredActivity imagestabrecoveredactivity) {
		owner = imagestabrecoveredactivity;
	}

	public final void onClick(View view) {
		owner.finish();
		Intent intent = new Intent(owner, DashBoardActivity.class);
		owner.startActivity(intent);
	}
}
