package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.shuju.proshujuhuifu.R;

/**
 * Opens the app's store page, or the web address of the same page when no store app answers, and leaves
 * the share screen.
 */
final class RateButtonListener implements View.OnClickListener {
	final DialogShareBuyRate owner;

	RateButtonListener(DialogShareBuyRate dialogsharebuyrate) {
		owner = dialogsharebuyrate;
	}

	public final void onClick(View view) {
		if (!owner.tryStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.getPackageName()))))
			owner.tryStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.store_address) + owner.getPackageName())));
		owner.finish();
	}
}
