package com.obradex.hexamobrecoverypro;

import android.view.View;

/**
 * The no-root notice's only exit: the app goes to the back and the notice finishes.
 */
final class DialogRootClickListener implements View.OnClickListener {
	final DialogRoot owner;

	DialogRootClickListener(DialogRoot dialogroot) {
		owner = dialogroot;
	}

	public final void onClick(View view) {
		owner.moveTaskToBack(true);
		owner.finish();
	}
}
