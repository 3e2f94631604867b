/*
 * Touch hook on a MainActivity view: each touch refreshes owner.sourceAdapter and enables
 * recoveredFolderButton. Returning false leaves the event unconsumed, so the view's own touch
 * handling still runs.
 */
package com.obradex.hexamobrecoverypro;

import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

final class SourceTouchListener implements View.OnTouchListener {
	final MainActivity owner;

	SourceTouchListener(MainActivity mainactivity) {
		owner = mainactivity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		((BaseAdapter)owner.sourceAdapter).notifyDataSetChanged();
		MainActivity.recoveredFolderButton.setEnabled(true);
		return false;
	}
}
