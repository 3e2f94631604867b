/*
 * Full-screen prompt shown while root is checked. It picks landscape or portrait from the
 * telephony type, slides in and hands its single button to DialogRootClickListener. onKeyDown
 * consumes every key, including Back, so the button is the way to leave. onPause finishes the
 * activity, so leaving the screen closes the prompt instead of keeping it on the back stack.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.Button;

import com.shuju.proshujuhuifu.R;

public class DialogRoot extends Activity
{    
  static TelephonyManager telephonyManager = null;
  
  static boolean isTablet = false;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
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

    setContentView(R.layout.dialogroot);
    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    Button buttondialogroot = (Button)findViewById(R.id.buttondialogroot);

    buttondialogroot.setOnClickListener(new DialogRootClickListener(this));
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent keyEvent)
  {
    // Returning true marks every key as handled, which blocks Back.
    return true;
  }

  @Override
  protected void onPause()
  {   
    super.onPause();
    // Finishing on pause means the prompt is not shown again when the user returns.
    this.finish();
  }

  @Override
  protected void onStop()
  {
    super.onStop();
 
  }

}
