/*
 * Refreshes MainActivity's target dropdown on every touch by notifying its adapter, which must be
 * a BaseAdapter. It returns false so the touched view still handles the event itself.
 */
package com.obradex.hexamobrecoverypro;

import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

final class TargetTouchListener implements View.OnTouchListener
{
	final MainActivity activity;
	
	TargetTouchListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		((BaseAdapter) activity.targetAdapter).notifyDataSetChanged();
		return false;
	}
}
