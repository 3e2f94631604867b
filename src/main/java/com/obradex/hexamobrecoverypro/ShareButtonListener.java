package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.view.View;

import com.shuju.proshujuhuifu.R;

/**
 * Sends the app's name and store address as plain text, through a chooser, and leaves the share screen.
 */
final class ShareButtonListener implements View.OnClickListener {
	final DialogShareBuyRate owner;

	ShareButtonListener(DialogShareBuyRate dialogsharebuyrate) {
		owner = dialogsharebuyrate;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, owner.getString(R.string.app_name) + " " + owner.getString(R.string.store_address) + owner.getPackageName());
		owner.startActivity(Intent.createChooser(intent, owner.getString(R.string.share)));
		owner.finish();
	}
}
