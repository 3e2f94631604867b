/*
 * Opens a mail composer with the app name as subject. The bare mailto: sends it to mail apps and
 * leaves the recipient empty.
 */
package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class MailClickListener implements View.OnClickListener {
	final DashBoardActivity owner;

	MailClickListener(DashBoardActivity dashboardactivity) {
		owner = dashboardactivity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, owner.getString(R.string.app_name));
		owner.startActivity(intent);
	}
}
