package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Buy button of the unlicensed dialogs: opens the app's store page and finishes the screen.
 */
final class BuyClickListener implements DialogInterface.OnClickListener {
	final Activity owner;

	BuyClickListener(Activity activity) {
		owner = activity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.getPackageName())));
		owner.finish();
	}
}
