/*
 * A dashboard listener that opens a modal alert with the help title and text. Its Close button has
 * no listener, so it only dismisses.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class HelpClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	HelpClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		new AlertDialog.Builder(owner).setTitle(R.string.help_title).setMessage(R.string.help_text).setNegativeButton(R.string.Close, null).create().show();
	}
}
