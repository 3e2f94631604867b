/*
 * Tabbed screen for choosing which files to recover, in four categories: images, videos, audio and
 * others. Each tab launches its own activity through an Intent. These are the selection
 * activities, while Elquemostraloquehapassat uses the recovered-file ones. onCreate locks
 * orientation from the telephony type, loads the tab layout with a slide-up transition and hides
 * the soft keyboard before adding the tabs. The static selectedTab is public and starts as null;
 * onCreate never assigns it.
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

public class Elquemostraperaelegir extends TabActivity
{
  static TelephonyManager telephonyManager = null;
  static boolean isTablet = false;
  public static TabHost.TabSpec selectedTab = null;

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
    overridePendingTransition(R.anim.push_up_in, R.anim.push_left_out);
    TabHost tabHost = getTabHost();
    InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    // Hides any keyboard left open by the previous screen before the tabs appear.
    inputManager.hideSoftInputFromWindow(tabHost.getApplicationWindowToken(), 0);
    TabHost.TabSpec spec1 = tabHost.newTabSpec("Images");

    spec1.setIndicator(getString(R.string.Images), getResources().getDrawable(R.drawable.icon_photos_tab));
    spec1.setContent(new Intent(this, ImagesTabActivity.class));
    TabHost.TabSpec spec2 = tabHost.newTabSpec("Videos");

    spec2.setIndicator(getString(R.string.Videos), getResources().getDrawable(R.drawable.icon_videos_tab));
    spec2.setContent(new Intent(this, VideosTabActivity.class));

    TabHost.TabSpec spec3 = tabHost.newTabSpec("Audio");

    spec3.setIndicator(getString(R.string.Audio), getResources().getDrawable(R.drawable.icon_songs_tab));
    spec3.setContent(new Intent(this, AudioTabActivity.class));
    TabHost.TabSpec spec4 = tabHost.newTabSpec("Others");

    spec4.setIndicator(getString(R.string.Other), getResources().getDrawable(R.drawable.icon_others_tab));
    spec4.setContent(new Intent(this, OthersTabActivity.class));

    // Added in this order, so the images tab is the first one shown.
    tabHost.addTab(spec1);
    tabHost.addTab(spec2);
    tabHost.addTab(spec3);
    tabHost.addTab(spec4);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
