/*
 * Returns from MainActivity to the dashboard when a view is clicked, by finishing MainActivity and
 * starting DashBoardActivity from the application context.
 */
package com.obradex.hexamobrecoverypro;

import android.content.Intent;
import android.view.View;

final class BackToDashboardListener implements View.OnClickListener
{
	final MainActivity activity;
	
	BackToDashboardListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}
	
	@Override
	public final void onClick(View view)
	{
		activity.finish();
		Intent intent = new Intent(activity.getApplicationContext(), DashBoardActivity.class);
		activity.startActivity(intent);
	}
}
