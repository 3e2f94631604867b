/*
 * On a click in MainActivity, opens Borratsegur when both a source and a target have been
 * selected. Otherwise it shows a dialog asking the user to select devices.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class WipeRecoveredListener implements View.OnClickListener
{
	final MainActivity activity;
	
	WipeRecoveredListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}
	
	@Override
	public final void onClick(View view)
	{
		// Both static flags must be true. targetSelected is set by DeviceSelectListener when a
		// target is picked.
		if (MainActivity.sourceSelected && MainActivity.targetSelected)
		{
			// openRecoveredFolder is set before Borratsegur starts, and the intent is kept in a static field.
			MainActivity.openRecoveredFolder = true;
			MainActivity.intent = new Intent(activity, Borratsegur.class);
			activity.startActivity(MainActivity.intent);
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// The dialog offers only a Close button and cannot be cancelled by back or by tapping
			// outside, so CloseSelectDevicesListener is the only way to close it.
			builder.setMessage(R.string.PleaseSelectDevices).setCancelable(false).setNegativeButton(R.string.Close, new CloseSelectDevicesListener(this));
			builder.create().show();
		}
	}
}
