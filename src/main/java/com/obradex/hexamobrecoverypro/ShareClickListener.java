/*
 * On a click, starts DialogShareBuyRate from the activity it was built with. It does not finish
 * that activity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the share, buy and rate screen.
 */
final class ShareClickListener implements View.OnClickListener {
	final Activity owner;

	ShareClickListener(Activity activity) {
		owner = activity;
	}

	public final void onClick(View view) {
		owner.startActivity(new Intent(owner, DialogShareBuyRate.class));
	}
}
