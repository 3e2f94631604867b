package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.shuju.proshujuhuifu.R;

/**
 * The search screen's rate button: the store page, or its web address when no store app answers.
 */
final class RateClickListener implements View.OnClickListener {
	final Recerca owner;

	RateClickListener(Recerca recerca) {
		owner = recerca;
	}

	public final void onClick(View view) {
		if (!owner.tryStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.getPackageName()))))
			owner.tryStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.store_address) + owner.getPackageName())));
	}
}
