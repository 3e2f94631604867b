/*
 * List screen for recovered files of documents, archives and the other extensions in TYPES, backed
 * by a SqlHelper database in the app's .databases folder. Each resume resets the shared
 * DashBoardActivity flags, reopens the database, inflates the layout and wires the sort spinner,
 * buttons, select-all box and search box to listener classes that each hold this activity. TYPES
 * is an SQL condition over the type column and is the starting value of typeFilterClause. A ticked
 * select-all box is remembered in checkedBefore during onPause and restored on the next resume;
 * Back asks for confirmation before leaving.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.shuju.proshujuhuifu.R;

public class OthersTabActivity extends ListActivity {
	static TelephonyManager telephony = null;
	static boolean isTablet = false;
	public static String dataDir = null;	
	/**
	 * Either this or checkedBefore makes onResume tick the select-all box.
	 */
	static boolean selectAll = false;
	static boolean loaded = false;
	static boolean started = false;
	
	public static Spinner sortSpinner = null;	
	public static Spinner typeSpinner = null;
	public static ArrayAdapter sortAdapter = null;
	public static ArrayAdapter typeAdapter = null;
	static FoundAdapter resultAdapter = null;
	/**
	 * Set in onPause when select-all is ticked and never cleared in this class, so the box stays
	 * ticked on every later resume.
	 */
	static boolean checkedBefore = false;
	
	public static CheckBox selectAllBox = null;	
	public static Spinner filterSpinner = null;
	
	protected SqlHelper database = null;
    Cursor cursor = null;    
    int selectedMode = 1;
    int markedCount = -1;	
    CheckBox checkAll = null;
     ListView listView = null;
     String[] fileFilters = null;
     boolean firstLoad = true;
     boolean searching = false;               
       Button recoveryButton = null;
     Cursor resultCursor = null;
     int offset = 0;	 
	 EditText searchBox = null; 
	 /**
	  * TYPES is a compile-time constant, so it is already set here even though it is declared
	  * further down.
	  */
	 String typeFilterClause = TYPES;
	 /** The file types that this tab lists */
	 static final String TYPES = "( " + "type == 'pdf'" + " OR " + " type == 'rar'"
	+ " OR " + " type == 'zip'" + " OR " + " type == '3ds'"
	+ " OR " + " type == '7z'" + " OR " + " type == 'ace'"
	+ " OR " + " type == 'ai'" + " OR " + " type == 'aif'"
	+ " OR " + " type == 'amr'" + " OR " + " type == 'bak'"
	+ " OR " + " type == 'bkf'" + " OR " + " type == 'blend'"
	+ " OR " + " type == 'bz2'" + " OR " + " type == 'c'"
	+ " OR " + " type == 'cab'" + " OR " + " type == 'cam'"
	+ " OR " + " type == 'cda'" + " OR " + " type == 'cdr'"
	+ " OR " + " type == 'cls'" + " OR " + " type == 'comicdoc'"
	+ " OR " + " type == 'cwk'" + " OR " + " type == 'dbf'"
	+ " OR " + " type == 'dbx'" + " OR " + " type == 'deb'"
	+ " OR " + " type == 'djv'" + " OR " + " type == 'doc'"
	+ " OR " + " type == 'docx'" + " OR " + " type == 'drw'"
	+ " OR " + " type == 'dsc'" + " OR " + " type == 'dwg'"
	+ " OR " + " type == 'elf'" + " OR " + " type == 'emlx'"
	+ " OR " + " type == 'eps'" + " OR " + " type == 'exe'"
	+ " OR " + " type == 'fh10'" + " OR " + " type == 'fh5'"
	+ " OR " + " type == 'fits'" + " OR " + " type == 'fla'"
	+ " OR " + " type == 'frm'" + " OR " + " type == 'gpg'"
	+ " OR " + " type == 'gz'" + " OR " + " type == 'html'"
	+ " OR " + " type == 'iso'" + " OR " + " type == 'itu'"
	+ " OR " + " type == 'jsp'" + " OR " + " type == 'mdb'"
	+ " OR " + " type == 'mdf'" + " OR " + " type == 'mfg'"
	+ " OR " + " type == 'mhbd'" + " OR " + " type == 'msf'"
	+ " OR " + " type == 'odd'" + " OR " + " type == 'odg'"
	+ " OR " + " type == 'odp'" + " OR " + " type == 'ods'"
	+ " OR " + " type == 'odt'" + " OR " + " type == 'one'"
	+ " OR " + " type == 'pct'" + " OR " + " type == 'pfx'"
	+ " OR " + " type == 'php'" + " OR " + " type == 'pl'"
	+ " OR " + " type == 'ppt'" + " OR " + " type == 'pptx'"
	+ " OR " + " type == 'ps'" + " OR " + " type == 'py'"
	+ " OR " + " type == 'rpm'" + " OR " + " type == 'rtf'"
	+ " OR " + " type == 'sh'" + " OR " + " type == 'sqlite'"
	+ " OR " + " type == 'swc'" + " OR " + " type == 'swf'"
	+ " OR " + " type == 'sxc'" + " OR " + " type == 'sxd'"
	+ " OR " + " type == 'sxi'" + " OR " + " type == 'sxw'"
	+ " OR " + " type == 'tar'" + " OR " + " type == 'tex'"
	+ " OR " + " type == 'tib'" + " OR " + " type == 'txt'"
	+ " OR " + " type == 'vcf'" + " OR " + " type == 'vmdk'"
	+ " OR " + " type == 'wdb'" + " OR " + " type == 'wpd'"
	+ " OR " + " type == 'wps'" + " OR " + " type == 'xlr'"
	+ " OR " + " type == 'xls'" + " OR " + " type == 'xlsx'"
	+ " OR " + " type == 'xmlx'" + " OR " + " type == 'xsv'"
	+ " OR " + " type == 'zip'" + " OR " + " type == 'apk'"
	+ " ) ";
	 ProgressBar progressBar;

	 /**
	  * The shared flags are set before Dialogchecking starts, so they are in place when it is
	  * created.
	  */
	 final void startCheckingAll() {
	     	DashBoardActivity.checkingAll = true;
			DashBoardActivity.isSdCardReady=true;		
			startActivity(new Intent(OthersTabActivity.this,	Dialogchecking.class));
	    }
	
	 /**
	  * Same as startCheckingAll but raises uncheckingAll; onResume clears both flags when this
	  * screen comes back.
	  */
	 final void startUncheckingAll() {
	     	DashBoardActivity.uncheckingAll = true;
			DashBoardActivity.isSdCardReady=true;
			startActivity(new Intent(OthersTabActivity.this,	Dialogchecking.class));
	    }
	
		@Override
	    protected void onCreate(Bundle savedInstanceState)  {			
	        super.onCreate(savedInstanceState);	
	        
	    }
		
		 /**
		  * Closes and clears the cursor and database, so nothing stays open after the activity is
		  * gone.
		  */
		 @Override
		 public void onDestroy() {		  
	        super.onDestroy();	        
	       if (cursor != null) {
	    	   cursor.close();
	    	   cursor = null;
	       }
	       if (database != null) {
	    	   database.close();
	    	   database = null;
	       }	       	
	    } 
		 TextView pathView = null;
		 TextView scanPathView = null;
	@Override
   	public boolean onKeyDown(int keyCode, KeyEvent event)  { 	  	
		// Back opens a non-cancelable yes/no dialog and is consumed; every other key takes the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.ExitDialog)
			       .setCancelable(false)
			       .setPositiveButton(R.string.Yes, new ExitToDashboardListener (this))
			       .setNegativeButton(R.string.No, new ExitToDashboardCancelListener(this));
				AlertDialog alert = builder.create();

			alert.show();					
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
		@Override
		
		protected void onPause() {	
			super.onPause();	
			// Relies on onResume having found the views; searchBox loses touch focus here and
			// onResume restores it.
			if (selectAllBox.isChecked())	
				checkedBefore = true;
			searchBox.setFocusableInTouchMode(false);
		}
		@Override
		protected void onResume()  {
		super.onResume();
        telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Same rule as the other screens: no phone radio means tablet and landscape, otherwise
		// portrait.
		if (telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {	        					     	
       	    isTablet = true;
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       	}
        else {
        	isTablet = false;
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         }
        // Any NullPointerException or other RuntimeException during setup is swallowed, leaving
        // the screen only partly wired.
        try {
		setContentView(R.layout.simpleothers);

		// Resuming this tab clears every shared flag, ending any check-all, uncheck-all or
		// recovery state left by its dialogs.
		DashBoardActivity.checkingAll = false;
		DashBoardActivity.uncheckingAll = false;
		DashBoardActivity.isLicenseChecked = false;
		DashBoardActivity.isRootChecked = false;
		DashBoardActivity.isSdCardReady = false;
		DashBoardActivity.isRecovering = false;

			PackageManager pm = getPackageManager();
			String packageName = this.getPackageName();
			int flags = 0;
			try {
				ApplicationInfo ai = pm
						.getPackageInfo(packageName, flags).applicationInfo;
				packageName = ai.dataDir;				
				
			} catch (PackageManager.NameNotFoundException e) {
			}				
			dataDir = packageName;
			
		    // A database left from an earlier resume is closed first, so at most one is open at a
		    // time.
		    if (database != null) {
		    	database.close();
		    	database = null;
		    	}
		    // Opens the same .databases folder that MainActivity.loadMounts creates.
		    database = new SqlHelper (this, dataDir + "/.databases/" );
		    database.open();
			sortSpinner = (Spinner) findViewById(R.id.spinnersortby);
			sortAdapter = ArrayAdapter.createFromResource(this, R.array.arraytypes, android.R.layout.simple_spinner_item);
			sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);			
			sortSpinner.setAdapter(sortAdapter);	        						
			sortSpinner.setOnItemSelectedListener(new  SortSelectListener(this));
			Button backbutton = (Button) findViewById(R.id.BackButton);
			backbutton.setOnClickListener(new BackConfirmDialogListener(this));
			Button recoverybutton = (Button) findViewById(R.id.RecoveryButton);
			recoverybutton.setOnClickListener(new RecoveryButtonListener(this));			
			selectAllBox = (CheckBox) findViewById(R.id.checkAllothers);				

			// The click listener is attached only after this, so restoring the tick triggers no
			// click handling.
			if (checkedBefore || selectAll) {
				selectAllBox.setChecked(true);				
			}

			selectAllBox.setOnClickListener(new ToggleSelectListener(this));					
			pathView = (TextView) findViewById(R.id.targetpath);			
			// Shows the destination and scanned source chosen on the MainActivity screen.
			pathView.setText(MainActivity.recoveryPath);
			
			scanPathView = (TextView) findViewById(R.id.rutaescanetjada);
			scanPathView.setText(MainActivity.sourcePath);			
		searchBox = (EditText) findViewById(R.id.EditText01others);  
		searchBox.setFocusableInTouchMode(true);
		searchBox.addTextChangedListener(new SearchTextWatcher(this));
		// Fast scroll and text filtering are enabled on the list that ListActivity provides.
		listView = getListView();  
		listView.setFastScrollEnabled(true);
		listView.setTextFilterEnabled(true);							
        }
 catch (NullPointerException e) {
	 
 } catch (java.lang.RuntimeException rte) { } 
         }	
		
		 /**
		  * Both handlers are created with the activity on the main thread, so messages sent to
		  * them run on the UI thread.
		  */
		 Handler scanHandler = new HideProgressHandler(this);									
		 Handler searchHandler = new ShowProgressHandler(this);		
		  
		@Override
	    public void onStart() {
	        super.onStart();	  
	    }	    

	    @Override
	    public void onStop() {
	        super.onStop();	        
	    }
}
