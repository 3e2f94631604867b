/*
 * A dashboard listener that opens a modal alert with the licence title and text. Its single Close
 * button has no listener and just dismisses it.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

/**
 * Shows the licence terms.
 */
final class EulaClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	EulaClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		new AlertDialog.Builder(owner).setTitle(R.string.eula_title).setMessage(R.string.eula_text).setNegativeButton(R.string.Close, null).create().show();
	}
}
