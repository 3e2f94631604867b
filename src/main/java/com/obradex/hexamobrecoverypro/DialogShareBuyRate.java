/*
 * Screen that offers sharing and rating the app over a flipping banner. All setup happens in
 * onResume rather than onCreate, so the layout, ViewFlipper, animations and button listeners are
 * rebuilt each time the activity comes back to the foreground. tryStartActivity lets those
 * listeners launch an intent and learn whether any app handled it, without crashing when none
 * exists. Every key press is consumed, so the buttons in the layout are the only way to act.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import com.shuju.proshujuhuifu.R;

public class DialogShareBuyRate extends Activity
{
  static TelephonyManager telephonyManager = null;
  static boolean isTablet = false;
  
  
  ViewFlipper flipper = null;
  
  //Funcion que se utiliza para verificar la existencia de Activities de forma segura.
  final boolean tryStartActivity(Intent paramIntent)
  {
    try
    {
      startActivity(paramIntent);
      return true;
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
    }
    return false;
  }
  
  @Override
  public boolean onKeyDown(int param, KeyEvent paramKeyEvent)
  {
    // Consumes every key, Back included.
    return true;
  }  

  @Override
  protected void onResume()
  {
    super.onResume();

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
    setContentView(R.layout.dialogsharebuyrate);
    overridePendingTransition(R.anim.slide_top_to_bottom, R.anim.hyperspace_out);
    
    //instanciamos nuestro ViewFlipper
    flipper = (ViewFlipper) findViewById(R.id.flipper);
    // The flipper starts cycling before the animations are set; later flips use push_left_in and
    // push_left_out.
    flipper.startFlipping();
	flipper.setInAnimation(AnimationUtils.loadAnimation(this,
     		R.anim.push_left_in));
	flipper.setOutAnimation(AnimationUtils.loadAnimation(this, 
		    R.anim.push_left_out));    
    
    Button sharebutton = (Button)findViewById(R.id.ShareButton);
    Button rateebutton = (Button)findViewById(R.id.RateButton);
    
    sharebutton.setOnClickListener(new ShareButtonListener(this));
    rateebutton.setOnClickListener(new RateButtonListener(this));
    // The Stop button of the layout that the search screen shares has nothing to stop here.
    findViewById(R.id.Stopsearchprocess).setVisibility(View.GONE);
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
