package com.obradex.hexamobrecoverypro;

import android.view.View;

/**
 * Stops the running search; it then saves what it found and shows it.
 */
final class StopClickListener implements View.OnClickListener {
	final Recerca owner;

	StopClickListener(Recerca recerca) {
		owner = recerca;
	}

	public final void onClick(View view) {
		Recerca.stop = true;
		owner.killSearchProcesses();
	}
}
