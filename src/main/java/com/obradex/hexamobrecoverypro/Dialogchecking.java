/*
 * Progress screen for checking or unchecking all items. Each onResume locks orientation, picks the
 * layout and progress bar from DashBoardActivity.checkingAll (tested first) or uncheckingAll, and
 * starts a new CheckingRunnable thread for this activity. The two handlers are built with this
 * activity when the instance is created. Keys are consumed, so Back cannot interrupt the work.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.shuju.proshujuhuifu.R;

/**
 * Shows the progress of the check. The layout shown depends on DashBoardActivity.checkingAll
 * first, then on uncheckingAll.
 */
public class Dialogchecking extends Activity{
	ProgressBar progressBar;
	static TelephonyManager telephonyManager = null;
	static boolean isTablet = false;
	
	
	boolean isFirstCheck = true;
	
	@Override
	public boolean onKeyDown(int param, KeyEvent paramKeyEvent)
	{
		// Consumes every key, Back included.
		return true;
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	Handler updateHandler = new CheckingHandler(this);



	Handler resultHandler = new CheckingDoneHandler(this);
	
	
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
		
		// When neither flag is set, no layout is loaded and progressBar keeps its previous value,
		// which is null on first resume.
		if(DashBoardActivity.checkingAll){	setContentView(R.layout.dialogchecking);	
		progressBar = (ProgressBar)findViewById(R.id.progresschecking);}
		else if(DashBoardActivity.uncheckingAll){
			
			setContentView(R.layout.dialogunchecking);
			progressBar = (ProgressBar)findViewById(R.id.progressunchecking);
						
		}

		// A new thread starts on every resume, so an activity resumed twice runs two
		// CheckingRunnable instances.
		new Thread(new CheckingRunnable(this)).start();


	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
