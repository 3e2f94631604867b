/*
 * Screen where the user picks a source and a target storage device for recovery. On each resume it
 * resolves the app data directory, locks orientation and picks helper names by CPU ABI. It then
 * runs an existing helper through su and extracts the helper assets again as hidden executables.
 * loadMounts parses the output of the shell mount command into index-aligned source and target
 * lists that back the two spinners, and preselects a lone entry, setting recoveryPath. The results
 * sit in public static fields that OthersTabActivity reads, such as recoveryPath and sourcePath.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.shuju.proshujuhuifu.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

public class MainActivity extends Activity {		
		static TelephonyManager telephonyManager = null;
		/**
		 * Destination for recovered files, set by loadMounts from the single source or target
		 * entry and shown by OthersTabActivity.
		 */
		public static String recoveryPath = null;
		static boolean isTabletLayout = false;		
		/**
		 * Holds StorageInfo entries; entry i here and entry i of targetList always come from the
		 * same mount line.
		 */
		public static ArrayList sourceList = null;				
		public static String sourceDevice = null;
		public static String sourcePath = null;
		public static String sourceType = null;
		public static Spinner sourceSpinner = null;
		public static boolean sourceSelected = false;
		public static ArrayList targetList = null;					
		public static String targetDevice = null;
		public static String targetPath = null;
		public static String targetType = null;
		public static Spinner targetSpinner = null;
		public static boolean targetSelected = false;
		static Toast toast = null;		
		static Intent intent = null;
		StorageInfo voldSource;
		StorageItem voldTarget;
		static int bufferSize = 1024;
		static boolean openRecoveredFolder = false;		
		static Button recoveredFolderButton = null;
		public static LayoutInflater inflater = null;
		public static String defaultPath = null;
		public static String dataDir = null;
		public static String databasesPath = null;			
		static Button nextButton = null;		
		
		/**
		 * Runs mount through /system/bin/sh and reads its output line by line. It must run after
		 * setContentView and after databasesPath is set, because it creates that directory and
		 * looks up both spinners.
		 */
		private void loadMounts() {											
			BufferedReader reader2 = null;
			Process process = null;
			InputStream inputStream = null;
			InputStreamReader isReader = null;
			int x = 0;	
			 String command[] = {"/system/bin/sh","-c", "mount" };			
			 String buffer = null;
			 String av = null;
			 String[] array;
			 		 		 
			
			 try {
				process = Runtime.getRuntime().exec(command);
				inputStream = process.getInputStream();
				isReader = new InputStreamReader(inputStream);
	            reader2 = new BufferedReader(isReader,8192);	                         
	            buffer = reader2.readLine();
	            // Both lists are rebuilt on every call, so entries from an earlier resume never
	            // linger.
	            sourceList = null;
	            sourceList = new ArrayList();
	            targetList = null;
	            targetList = new ArrayList();
	            // Needs databasesPath from onResume.
	            databasesFile = new File (databasesPath);
	            databasesFile.mkdirs();
	            x = 0;
	            // Reset so the data partition can be listed at most once per scan.
	            fuseFound = false;
	            while (buffer != null) {
	            	// Spaces become @ so one split yields the fields: "/dev/block/vold/179:1
	            	// /mnt/sdcard vfat rw" gives path "/dev/block/vold/179:1", name "/mnt/sdcard"
	            	// and fs type "vfat". A run of spaces would leave empty fields and shift these
	            	// indexes.
	            	av = buffer.replaceAll(" ", "@");
	            	array = av.split("\\@");	            	
	            // A /dev/block device line mentioning vold counts as a removable volume unless it
	            // mentions secure or asec, and it is added to both lists straight away.
	            if (av.matches(".*\\/dev\\/block.*vold.*" ) && !av.matches(".*secure.*") && !av.matches(".*asec.*")) {
	            	
	            	voldSource = null;
	            	voldSource = new StorageInfo(this);
	            	voldTarget = null;
	            	voldTarget  = new StorageItem(this);
	            	
		                	voldSource.path = array[0];
		                	voldTarget.path = array[0];
		                	voldSource.name = array[1];
		                	voldTarget.name = array[1];
		                	voldSource.setFsType(array[2]);
		                	voldTarget.setFsType(array[2]);
		                	
		                	sourceList.add(x, voldSource);
		                	targetList.add(x, voldTarget);
		                	// x always equals the current list size, so add(x, …) appends to the
		                	// end.
		                	x+=1;
		                	voldSource = null;
		                	voldTarget = null;		                	
	            }  else if (av.matches(".*data.*ext4.*" ) && !av.matches(".*secure.*") && !av.matches(".*asec.*"))
	            {
	            
 
	            	voldSource = null;
	            	voldSource = new StorageInfo(this);
	            	voldTarget = null;
	            	voldTarget  = new StorageItem(this);
	            	    dataSource = null;
	            	   	dataSource = new StorageInfo(this);
	            	   	dataTarget = null;
	            	    dataTarget  = new StorageItem(this);	            	    
	            	    dataSource.path = array[0];
	            	    dataTarget.path = array[0];
	            	    dataSource.name = array[1];
	            	    dataTarget.name = array[1];	            	   
	            		dataSource.setFsType(array[2]);
	            		dataTarget.setFsType(array[2]);
	            	    }
					
		            // the data partition is listed once, when its emulated storage mount shows up
		            if((!fuseFound) && dataSource != null && (av.matches(".*mnt.*shell.*emulated.*") || av.matches(".*storage.*")) && (av.matches(".*fuse.*") || av.matches(".*sdcardfs.*"))) {
		                	sourceList.add(x, dataSource);
		                	targetList.add(x, dataTarget);
		                	x+=1;
		                	dataSource = null;
		                	dataTarget = null;
		                	fuseFound = true;
	            			}
	            	
	            
	            buffer = reader2.readLine();
	            
	            }
	
	            reader2.close();
	            isReader.close();

	            } catch (IOException e1) {
	 
	            // An IOException ends parsing early, and whatever was collected still feeds the
	            // spinners below.
	            e1.printStackTrace();
	        }
			         
	        
	    	// Looked up on every call because setContentView in onResume replaces the view tree.
	    	sourceSpinner = (Spinner) findViewById(R.id.sourcespinner);
 	        sourceSpinner.setAdapter(sourceAdapter);		
 	        sourceSpinner.setOnItemSelectedListener(sourceSelectListener);
 	        sourceSpinner.setOnTouchListener(sourceTouchListener);
	    	targetSpinner = (Spinner) findViewById(R.id.targetspinner);
 	        targetSpinner.setAdapter(targetAdapter);		
 	        targetSpinner.setOnItemSelectedListener(targetSelectListener);
 	        targetSpinner.setOnTouchListener(targetTouchListener);


 	       inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
 	        
 	    // With one candidate there is nothing to choose, so it is preselected. A name containing
 	    // data sends recovery to external storage; otherwise the mount point itself is used, so
 	    // /mnt/sdcard gives recoveryPath /mnt/sdcard.
 	    if (sourceAdapter.getCount() == 1) {
 	    	sourceType = ((StorageInfo) sourceList.get(0)).fsType;
 	    	sourcePath = ((StorageInfo) sourceList.get(0)).name;
 	    	sourceDevice =((StorageInfo) sourceList.get(0)).path;

 	        if (sourcePath.matches(".*data.*")) {
 	        		 recoveryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
 	        }
 	        else {
        	recoveryPath = sourcePath;	 	        	
 	        }
 	      sourceSelected = true;
 	       sourceSpinner.setSelection(0,true);
 	       sourceSpinner.setSelected(true);
 	       
 	    }
 	    
 	    // Runs after the source block, so when both lists hold one entry the target sets the final
 	    // recoveryPath: /mnt/sdcard becomes /mnt/sdcard/recovered.
 	    if (targetAdapter.getCount() == 1) {
 	    	targetType = ((StorageItem) targetList.get(0)).fsType;
 	    	targetPath = ((StorageItem) targetList.get(0)).name;
 	    	targetDevice = ((StorageItem) targetList.get(0)).path;

 	    
 	        if (targetPath.matches(".*data.*")) {
 	        	 recoveryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
 	        
 	        }
 	        else {
 	        	 recoveryPath = targetPath + "/recovered";
 	        }
 	      targetSelected = true;
 	       targetSpinner.setSelection(0,true);
 	       targetSpinner.setSelected(true);
 	       
 	    }

	}
		
		
	/**
	 * Adapters and listeners are built with the activity instance, and loadMounts attaches them to
	 * the spinners.
	 */
	public SpinnerAdapter sourceAdapter = new DeviceSpinnerAdapter(this);
	public SpinnerAdapter targetAdapter = new StorageDropdownAdapter (this);
	
	  public AdapterView.OnItemSelectedListener sourceSelectListener =
			    new DeviceSelectedListener(this);  
	  
	  private View.OnTouchListener sourceTouchListener =
			    new SourceTouchListener(this);
	  
	  private View.OnTouchListener targetTouchListener =
			    new TargetTouchListener(this);  
	 
		  public AdapterView.OnItemSelectedListener targetSelectListener =
				    new DeviceSelectListener(this);
	
	  		  
	/**
	 * Recursively copies an asset into the helper directory under /data/data and the package name.
	 * A path whose listing is empty is copied as a file; any other path is a folder, created if
	 * missing, whose children are extracted in turn.
	 */
	private void extractAsset(String src)	
	{
		  AssetManager assetManager = getAssets();		  		  
	      java.io.InputStream in;
	      try
	      { 
	    	  String [] docs = assetManager.list(src);	        
	        if (docs.length == 0) {    
	          // For "librxmaux-arm7.png" the file written is ".librxmaux-arm7": the last four
	          // characters are dropped, so the extension must be exactly four characters long.
	          try {
	            in = assetManager.open(src);	            
	            // copy the asset without its extension as a hidden executable file
	            String f = "/data/data/" + getPackageName() + "/app_/.../" + "." + src.substring(0,src.length()-4);		            
	            OutputStream out = new FileOutputStream(f);		
	            byte[] buffer = new byte[1024];
	            int read;	           
	                // Copies in 1 KB chunks until read returns -1.
	                while((read = in.read(buffer)) != -1){
	                	out.write(buffer, 0, read);
	                }
		             in.close();
		            out.flush();
		            out.close();
		            // Readable and executable by every user, writable only by the owner.
		            File file = new File(f); 
		            file.setReadable(true,false);
		            file.setWritable(true,true);
		            file.setExecutable(true,false);		       
	          } catch (Exception e) {
	            // Per-file failures are only logged, so a partial extraction is not reported to
	            // the caller.
	            Log.e("tag", e.getMessage());
	          }
	        }
	        else {   
	            String topath = "/data/data/" + getPackageName() + "/app_/.../" + src;
	            File tf = new File(topath);	           
	            if (!tf.exists()) tf.mkdir();	            
	            for (int i = 0; i < docs.length; i++) {
	                extractAsset(src + "/" + docs[i]);	                
	            }	            
	        }	
	    } catch (IOException e) { 
	    	Log.e("tag", "I/O Exception", e);
	    }
		
	}

  
	   /**
	    * Chosen in onResume by CPU ABI; the matching asset files carry an added .png suffix.
	    */
	   String cxLibName = null;
	   String rxLibName = null;
	   /**
	    * Pending data partition from loadMounts, kept until an emulated storage line adds it to
	    * the lists.
	    */
	   StorageInfo dataSource = null;
	   StorageItem dataTarget = null;
	   /**
	    * Guarantees the data partition enters the lists at most once per scan.
	    */
	   boolean fuseFound = false;
	   File databasesFile = null;
	   
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  { 
    	// Every key is swallowed, Back included; the screen is left only through its buttons.
    	return true;
	}
	
	@Override
	public void onPause() {
		super.onPause();		
	}
	
	
	File helperDir = null;
	public boolean ready = false;
	
	
	TextView titleView = null;
	Process suProcess = null;
	DataOutputStream suStream = null;
	boolean skipped = false;
	
	@Override
	public void onResume() {
		super.onResume();
		
		// If the lookup fails, dataDir keeps the package name string instead of a directory path.
		PackageManager pm = getPackageManager();
		String packageName = this.getPackageName();
		int flags = 0;
		try {
		    
		    ApplicationInfo ai = pm.getPackageInfo(packageName, flags).applicationInfo;
		    packageName = ai.dataDir;
		} catch (PackageManager.NameNotFoundException e) {}
		dataDir = packageName;
		
		// Must be set before loadMounts, which creates this directory.
		databasesPath = dataDir + "/.databases/";

		
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);		
		if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {	        					     	
       	 isTabletLayout = true;
       	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       	}
        else {
        	isTabletLayout = false;
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         }		
		 setContentView(R.layout.main);

	  // An ABI such as armeabi-v7a matches the v7 pattern and selects the arm7 helpers; armeabi
	  // and any non-ARM ABI fall through to arm6.
	  String cpu_abi = android.os.Build.CPU_ABI;
	  if (cpu_abi.matches(".*arm.*v7.*") || cpu_abi.matches(".*arm.*7.*")) {
		  cxLibName = "libcxpaux-arm7";
		  rxLibName = "librxmaux-arm7";		  
	  }
	  else {
		  cxLibName = "libcxpaux-arm6";
		  rxLibName = "librxmaux-arm6";		  
	  }

		helperDir = new File(dataDir + "/app_/.../");
		
		// When the helper directory exists from an earlier run, the hidden rx helper is run as
		// root with -r and the directory path before extraction; its exit status and any exception
		// are ignored.
		if (helperDir.exists()) {
			String command = dataDir + "/app_/.../." + rxLibName + " -r  " + helperDir.getAbsolutePath();
			try {		  
				suProcess = Runtime.getRuntime().exec("su");
				suStream = new DataOutputStream (suProcess.getOutputStream());			
				suStream.writeBytes(command + "\n" );			
				suStream.writeBytes("exit\n");
				suStream.flush();
				suProcess.waitFor();
				}
			catch (Exception e) { }	
			suProcess = null;
			}
	
		 // Makes sure the directory exists before extraction writes into it.
		 helperDir.mkdirs();
		 // helperDir now points at the hidden rx helper file itself, deleted so extraction writes
		 // a fresh copy.
		 helperDir = new File(dataDir + "/app_/.../."  + rxLibName );
		 
		 if (helperDir.exists()) {
			 if (helperDir != null) helperDir.delete();
			 }
		   
		 extractAsset (cxLibName + ".png");
	  extractAsset (rxLibName + ".png");
	  

	  
	    titleView = (TextView) findViewById(R.id.IDLayoutMainActivity);
	    // The two checks are independent, so when both flags are set the selective title wins.
	    if (DashBoardActivity.isMassiveRecovery) {
	    	titleView.setText(getString(R.string.Recuperaciomasiva));
	    } if (DashBoardActivity.isNormalRecovery) {
	    	titleView.setText(getString(R.string.Recuperacioselectiva));
	    }
		
        // loadMounts runs last, after every button is found; a NullPointerException from a missing
        // view is swallowed and skips the remaining steps.
        try {
			Button backbutton = (Button) findViewById(R.id.BackButton);
			backbutton.setOnClickListener(new BackToDashboardListener (this));
			Button exitbutton = (Button) findViewById(R.id.exitbutton);
			exitbutton.setOnClickListener(new ExitDialogListener(this));
			recoveredFolderButton = (Button) findViewById(R.id.RecoveredFolderButton);
			recoveredFolderButton.setEnabled(false);			
			recoveredFolderButton.setOnClickListener(new WipeRecoveredListener(this));
			nextButton = (Button) findViewById(R.id.NextButton);
			nextButton.setOnClickListener(new NextStepClickListener(this));
			nextButton.setEnabled(true);			
	    	loadMounts();
		    }
		catch (NullPointerException e) { } 
	
	 }

	@Override
	public void onStart () {
		super.onStart();
	}
	
	@Override
	public void onStop () {
		super.onStop();
	}
}
