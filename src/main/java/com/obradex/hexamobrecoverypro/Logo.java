/*
 * Splash screen that locks orientation by whether the device has a phone radio, shows the logo
 * layout, clears the purchase flag and starts a background thread that holds a Handler made here.
 * checkRoot runs su, sends exit and waits; a zero exit status opens the dashboard, and a nonzero
 * status or any exception opens the root dialog. onCreateDialog builds a buy-or-quit dialog whose
 * buttons are handled by listeners holding this activity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.shuju.proshujuhuifu.R;

import java.io.DataOutputStream;

public class Logo extends Activity {
	static TelephonyManager telephony = null;
	static boolean isTablet = false;
	static boolean checked = false;
	private static final byte[] key = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	
	final Runnable startTask = new RootCheckRunnable (this);
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.unlicensed_dialog_title);
		builder.setMessage(R.string.unlicensed_dialog_body);
		builder.setPositiveButton(R.string.buy_button, new BuyClickListener(this));
		builder.setNegativeButton(R.string.quit_button, new ExitLogoListener(this));
		dialog = builder.create();
		return dialog;

	}
	@Override
	protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  { 
    	// Every key is consumed, Back included, so key presses cannot leave the splash.
    	return true;
	}
         
	@Override
	protected void onResume() {
		super.onResume();
		telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);		
		// A phone type of NONE is taken as a tablet and locked to landscape; anything with a radio
		// is locked to portrait.
		if (telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {	        					     	
       	    isTablet = true;
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       	}
        else {
        	isTablet = false;
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         }
        setContentView(R.layout.logo);
        DashBoardActivity.isPurchased=false;
    	// Created on the main thread in onResume, so work the thread posts to it runs on the UI
    	// thread.
    	final Handler h = new Handler ();									
		
		new SplashThread(this, h).start();
							
	}
	public final boolean  checkRoot() {
	try {
		Process p = Runtime.getRuntime().exec("su");		
		DataOutputStream os=new DataOutputStream(p.getOutputStream());
		os.writeBytes("exit\n");
		os.flush();
	    p.waitFor();
		// exitValue is read after waitFor, so the process has ended; root counts as granted only
		// when su exits with status 0.
		if (p.exitValue() != 0) {				
			startActivity(new Intent(Logo.this, DialogRoot.class));
			return false;						
			}
		}	
	catch (Exception e) {
		startActivity(new Intent(Logo.this, DialogRoot.class));
		return false;
		}
	
	startActivity(new Intent(Logo.this, DashBoardActivity.class));
	return true;	    

	}
	}
