package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.shuju.proshujuhuifu.R;

/**
 * Opens a site's home page; the Twitter and YouTube buttons are this listener with their own
 * address.
 */
class FacebookClickListener implements View.OnClickListener {
	final DashBoardActivity owner;
	final int address;

	FacebookClickListener(DashBoardActivity dashboardactivity) {
		this(dashboardactivity, R.string.facebook_address);
	}

	FacebookClickListener(DashBoardActivity dashboardactivity, int addressId) {
		owner = dashboardactivity;
		address = addressId;
	}

	public final void onClick(View view) {
		owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(address))));
	}
}
