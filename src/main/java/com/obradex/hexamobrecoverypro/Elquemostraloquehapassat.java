/*
 * Tabbed screen of recovered files in four categories: images, videos, audio and others. Each tab
 * hosts its own activity through an Intent, so the tab content is managed by those activities and
 * not by this class. onCreate locks orientation from the telephony type, loads the tab layout and
 * hides the soft keyboard before adding the tabs. Tabs appear in the order they are added.
 */
package com.obradex.hexamobrecoverypro;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;

import com.shuju.proshujuhuifu.R;

public class Elquemostraloquehapassat extends TabActivity
{
	static TelephonyManager telephonyManager = null;
	static boolean isTablet = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		telephonyManager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
		if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
		{
			isTablet = true;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else
		{
			isTablet = false;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}       

		setContentView(R.layout.tablayout);
		TabHost tabHost = getTabHost();

		InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		// Hides any keyboard left open by the previous screen, using the tab host's window token.
		inputManager.hideSoftInputFromWindow(tabHost.getApplicationWindowToken(), 0);

		// The tag strings identify the tabs; the visible labels come from string resources.
		TabHost.TabSpec spec1 = tabHost.newTabSpec("Images");
		spec1.setIndicator(getString(R.string.Images), getResources().getDrawable(R.drawable.icon_photos_tab));
		spec1.setContent(new Intent(this, ImagesTabRecoveredActivity.class));

		TabHost.TabSpec spec2 = tabHost.newTabSpec("Videos");
		spec2.setIndicator(getString(R.string.Videos), getResources().getDrawable(R.drawable.icon_videos_tab));
		spec2.setContent(new Intent(this, VideosTabRecoveredActivity.class));

		TabHost.TabSpec spec3 = tabHost.newTabSpec("Audio");
		spec3.setIndicator(getString(R.string.Audio), getResources().getDrawable(R.drawable.icon_songs_tab));
		spec3.setContent(new Intent(this, AudioTabRecoveredActivity.class));

		TabHost.TabSpec spec4 = tabHost.newTabSpec("Others");
		spec4.setIndicator(getString(R.string.Other), getResources().getDrawable(R.drawable.icon_others_tab));
		spec4.setContent(new Intent(this, OthersTabRecoveredActivity.class));

		// Added in this order, so the images tab is the first one shown.
		tabHost.addTab(spec1);
		tabHost.addTab(spec2);
		tabHost.addTab(spec3);
		tabHost.addTab(spec4);
	}

}
