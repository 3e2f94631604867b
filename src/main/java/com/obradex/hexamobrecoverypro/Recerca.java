/*
 * Finds deleted files on a storage device and lists them in a SQLite table so that the user can
 * pick files to recover. onCreate chooses arm7 or arm6 helper programs from the CPU ABI and copies
 * them out of the assets. It then empties and reopens the database and starts a SearchRunnable
 * thread. search() runs the datdev helper through su, filters its output line by line and, for
 * each candidate file, runs comestalarxiu to mark it recoverable or not. Each row found updates
 * the static actualfile and mesrecuperades and sends a message to handler. At the end search()
 * either opens Elquemostraperaelegir or, if onStop has cleared openActivities, posts a
 * notification.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.shuju.proshujuhuifu.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Recerca extends Activity {
	static TelephonyManager tm = null;
	static boolean isTablet = false;	// ES TABLET ????
	public static String app_ = null;	// app_ = datadir
	/** Represents the .databases dir inside the data dir, to save the database */
	public static String databasesDir = null;
	static byte[] sharedBuffer = new byte[1024];
	private static int scale = 100;
	
	/** Represents the status of this activity. True == running in foreground, false, otherwise*/
	public static boolean openActivities = true;
	/**
	 * Static, and assigned from the layout in onCreate, so each new instance replaces them.
	 */
	static TextView fileNameText = null;
	static TextView foundCountText = null;
	/**
	 * Full path of the last file inserted while the search was not stopped; search() resets it to
	 * null.
	 */
	static String actualfile = null;
	/**
	 * Counts the rows inserted before stop was set; search() resets it to 0.
	 */
	static long mesrecuperades = 0;
	
	/** Set to stop the running search */
	static boolean stop = false;
	
	int inode;
	/**
	 * minsec and maxsec are written into each row and reset to 0 after every listed line.
	 */
	int minsec;
	int maxsec;
	ProgressBar progressBar;
	Thread rdt;

	/** The search program name */
	String datdev = null;
	static String libsos = null;
	String logpro = null;
	String libcxpaux = null;
	String librxmaux = null;
	
	/** The program that checks if a file is recoverable */
	String comestalarxiu = null;

	/**
	 * Intent carried by the completion notification when the activity is no longer in the
	 * foreground.
	 */
	Intent results = null;
	
	File dbFile = null;
	/** The SQLite database interface */
	SQLiteDatabase db = null;
	
	InputStream logsproInputStream = null;
	FileOutputStream logsproProgramDecompressedFile = null;
	byte[] pataculoBuffer = null;
	
	File binaryDecompressedFile = null;
	File dataDir = null;
	File sdCardDataDir = null;
	File dbDir = null;
	File recoverablesFile = null;
	
	Thread killOdelarxiu = null;

	String type = null;
	String dbPath = null;
	String ruta1 = null;
	String searchCommand = null;
	String line1 = null;
	String ruta = null;
	String rec = null;
	String arg2 = null;
	String path = null;
	String extension = null;
	String sqlCreate = null;
	String borratsegur = "Borratsegur";
	String insertSql = null;
	String line = null;
	String[] fields = null;
	String arg3 = null;
	String destinationDirectory = null;
	String specifiedDirectory = null;
	String name = null;
	int cx = 0;
	int fileState = 0;
	int fd = -1;
	int id = 0;
	int errores1 = 0;
	int errores2 = 0;
	
	int timeout = 45000;
	private int timedOutCount = 0;
	boolean done = false;
	ViewFlipper flipper = null;
	String code = "Nxs32lp9";
	
	/** The filesystem type passed to the programs */
	String fsType = null;
	
	/** The text that marks the block list in the output of comestalarxiu */
	String marker = null;

	/**
	 * Each handler is built with this activity; handler gets one empty message per inserted row.
	 */
	Handler handler = new SearchProgressHandler(this);
	Handler handler2 = new MyHandler2(this);
	Handler handler3 = new MyHandler3(this);

	/**
	 * Copies an asset, or a whole asset directory tree, into the app_/.../ folder under
	 * /data/data/<package>, recursing into directories. An asset path that does not exist also
	 * lists as empty, so it takes the file branch and the failed open is logged.
	 */
	private void extractAssets(String sourcePath)
	{
		AssetManager assetManager = getAssets();

		try
		{
			String[] list = assetManager.list(sourcePath);

			// Es un fitxer
			if (list.length == 0)
			{
				AssetManager assetManager2 = getAssets();
				InputStream in = null;
				OutputStream out = null;

				try
				{	
					in = assetManager2.open(sourcePath);
					// Drops the last four characters and adds a leading dot, so "datdev-arm7.png"
					// is written as ".../.datdev-arm7". The app_/.../ directory must already exist
					// or the FileOutputStream fails.
					String fullPath = "/data/data/" + getPackageName() + "/app_/.../." + sourcePath.substring( 0, sourcePath.length() - 4);
					
					out = new FileOutputStream(fullPath);
					byte[] buffer = new byte[1024];
					int read;
	 
					while((read = in.read(buffer)) != -1)
					{
						out.write(buffer, 0, read);
					}
					
					in.close();
					in = null;
					out.flush();
					out.close();
					out = null;
					
					File descompret = new File(fullPath);
					// The false arguments apply each permission to all users rather than only the
					// owner, so the su shell can run the copy.
					descompret.setReadable(true, false);
					descompret.setWritable(true, false);
					descompret.setExecutable(true, false);
				}
				catch (Exception e)
				{
					Log.e("tag", e.getMessage());
				}
			}
			// Directori
			else
			{
				// mkdir creates only the last level, so the parent must exist.
				File carpeta = new File("/data/data/" + getPackageName() + "/app_/.../" + sourcePath);
				if (!carpeta.exists())
					carpeta.mkdir();
			
				for (int i = 0; i < list.length; ++i)
					extractAssets(sourcePath + "/" + list[i]);
			}
		}
		catch (IOException e)
		{
		}
	}

	/**
	 * Kills processId, then calls killBackgroundProcesses(String) or, if that method is absent,
	 * restartPackage(String) through reflection, and kills processId again. Reflection and invoke
	 * failures are ignored. Returns true whenever processId is above 0; for 0 or negative ids
	 * nothing is done and false is returned.
	 */
	private static boolean killProcessGroup(Context context, int processId, String appname) {
	    boolean success = false;

	    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    if (processId > 0) {
	      android.os.Process.killProcess(processId);
	      Method killBackgroundProcesses = null;

	      try {
	        killBackgroundProcesses =
	          am.getClass().getMethod("killBackgroundProcesses", new Class[] { String.class });
	      } catch (NoSuchMethodException e) {
	        try {
				killBackgroundProcesses =
				  am.getClass().getMethod("restartPackage", new Class[] { String.class });
			} catch (NoSuchMethodException e1) {
			
			}
	      }
	      
	      if (killBackgroundProcesses != null) {
		      try {
		        killBackgroundProcesses.invoke(am, appname);

		      } catch (Exception ex) {

		      }
	      }
	      
	      android.os.Process.killProcess(processId);
			success = true;
	    }
	    
	    return success;
	}

	/**
	 * Returns false instead of throwing when no activity can handle the intent.
	 */
	boolean tryStartActivity(Intent i){
		boolean b=false;
		try {
			startActivity(i);
				b=true;
		} catch (ActivityNotFoundException e) {

		}
		return b;
		
	}

	/** Runs comestalarxiu as root and tells if it lists enough lines after the marker */
	private boolean isRecoverable(String argv1, int inodeNumber){
		int i = 0;
		boolean bool = true;
		Process process;
		DataOutputStream os = null;
	    BufferedReader reader = null;
	    int im = 0;
	    String comando = Recerca.app_ + "/app_/.../." + comestalarxiu + " -f " + fsType + " " + argv1 + " " + inodeNumber;
		try {
			// comprobemos root
			process = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(process.getOutputStream());
			os.writeBytes(comando + "\n");
			os.flush();
			os.writeBytes("exit\n");
			os.flush();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));   

		    // Once a line matches the marker, every later line is counted too, and the marker line
		    // is included in im.
		    while((line1 = reader.readLine()) != null){
		    	if(line1.matches(".*" + marker + ".*"))
		    		i = 1;
		    	if (i == 1)
		    		im++;
		    }
		    reader.close();
		    os.close();
		    reader = null;
		    os = null;
		    // More than 8 lines are needed: the marker plus 8 lines gives im 9 and true, while the
		    // marker plus 7 gives 8 and false.
		    if (im > 8)
		    	bool = true;
		    else
		    	bool = false;	    		
		} catch (IOException e) {
			bool = false;
			e.printStackTrace();
		}
		
		return bool;
	}
	
	public final void search() {
		stop = false;
		actualfile = null;
		mesrecuperades = 0;
		
		// All inserts share one transaction, committed once the output has been read. An
		// ArrayIndexOutOfBounds, IO or NullPointer exception ends the reading, and what was listed
		// before it is committed.
		sqlCreate = "BEGIN TRANSACTION;";
		db.execSQL(sqlCreate);
		
		// Rows are written in column order: the extension goes into the column named type,
		// fields[4] into whenwasdeleted, and pathtarget always receives null.
		sqlCreate = "CREATE TABLE IF NOT EXISTS TableRecoverables (_id INTEGER PRIMARY KEY, inode TEXT, path TEXT, pathtarget TEXT, type TEXT, whenwasdeleted TEXT, minsector INTEGER, maxsector INTEGER, estatdelarxiu INTEGER, size LONG, selected INTEGER);";
		db.execSQL(sqlCreate);
		
		// A listed line that contains any of these substrings is skipped; matching is
		// case-sensitive, so both trash and Trash are listed.
		Pattern reallocPattern = Pattern.compile(".*(realloc).*");
		Pattern orphanPattern = Pattern.compile(".*(Orphan).*");
		Pattern recoveredPattern = Pattern.compile(".*(recovered).*");
		Pattern trashPattern = Pattern.compile(".*(trash).*");
		
		Pattern capitalTrashPattern = Pattern.compile(".*(Trash).*");
		
		Pattern pulsePattern = Pattern.compile(".*(pulse).*");
		Pattern asecPattern = Pattern.compile(".*(asec).*");
		Pattern cachePattern = Pattern.compile(".*(cache).*");
		// With a null TypeSpecific.filter this pattern is still compiled but is never consulted,
		// because of the null check below.
		Pattern filterPattern = Pattern.compile(".*"+ TypeSpecific.filter + ".*");
		// Only lines containing "r/r" reach the insert step.
		Pattern regularFilePattern = Pattern.compile(".*r/r.*");
			
		Pattern appFolderPattern = Pattern.compile(".*(hexamob).*");
		Pattern androidDataPattern = Pattern.compile(".*(Android/data).*");
		Pattern androidObbPattern = Pattern.compile(".*(Android/obb).*");
		Pattern dataFolderPattern = Pattern.compile(".*(data/).*");
		
		// List the deleted files of the device into the database
		try {
			try {
				// fat is tested first, so any sourceType containing "fat" takes the fat branch.
				// ext uses the "Direct Blocks:" marker and the others use "Sectors:".
				if (MainActivity.sourceType.matches(".*fat.*")) {
					fsType = "fat";
					marker = "Sectors:";
				} else if (MainActivity.sourceType.matches(".*ext.*")) {
					fsType = "ext";
					marker = "Direct Blocks:";
				} else if (MainActivity.sourceType.matches(".*ntfs.*")) {
					fsType = "ntfs";
					marker = "Sectors:";
				}
						
				// Create the suitable input for the datdev code
				searchCommand = Recerca.app_ + "/app_/.../." + datdev + " -dpFrl -f " + fsType + " " + MainActivity.sourceDevice;
						
				// comprobemos root
				Process process = Runtime.getRuntime().exec("su");
				DataOutputStream os = new DataOutputStream(process.getOutputStream());
				os.writeBytes(searchCommand +"\n");
				os.flush();
				os.writeBytes("exit\n");
				os.flush();
					        
				BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));   
				String temp;
						
				while((temp = reader.readLine()) != null) {
							
					// Checked before each line; breaking out still leads to the COMMIT below, so
					// rows already inserted are kept.
					if (stop == true)
						break;
								
					Matcher m3 = reallocPattern.matcher(temp);
					Matcher m5 = orphanPattern.matcher(temp);
					Matcher m6 = recoveredPattern.matcher(temp);
					Matcher m7 = trashPattern.matcher(temp);
					Matcher m10 = capitalTrashPattern.matcher(temp);
								
					Matcher m12 = pulsePattern.matcher(temp);
					Matcher m13 = asecPattern.matcher(temp);
					Matcher m14 = cachePattern.matcher(temp);
					Matcher m15 = filterPattern.matcher(temp);
					Matcher m16 = regularFilePattern.matcher(temp);
								
					Matcher m17 = appFolderPattern.matcher(temp);
					Matcher m18 = androidDataPattern.matcher(temp);
					Matcher m19 = androidObbPattern.matcher(temp);
					Matcher m20 = dataFolderPattern.matcher(temp);
						
					// Filter the diferents directories
					if (m3.find() || m5.find() || m6.find() || m7.find() || m10.find() || m12.find() || m13.find() || m14.find() || m17.find() ||
							m18.find() || m19.find() || m20.find())
						;
					else if (TypeSpecific.filter != null && m15.find() == false)
						;
					else if(m16.find() == true) {
						
						try {
							// Removes every '#' and turns tabs into '@' before splitting, so each
							// tab-separated column becomes one element of fields.
							line = temp.replaceAll("#", "");
							line = line.replaceAll("\\t", "@");
							fields = line.split("\\@");
						} catch (java.lang.NullPointerException e) {}
			
						// Filter directories
						if (fields.length == 9 && line.lastIndexOf(".") > line.lastIndexOf("/")) {
							int x1, x2;
						
							x1 = line.indexOf("*");
							x2 = line.indexOf(":");
							// Takes the text from two characters after the first '*' up to the
							// first ':', so "r/r * 1234:" gives "1234".
							rec = line.substring(x1+2, x2);
							inode = Integer.parseInt(rec);
							
							// Mark whether the file can be recovered
							if (isRecoverable(MainActivity.sourceDevice, inode))
								fileState = 1;
							else
								fileState = 0;
							
							String pathext = null;
									
							// The quotes shift the dot index by one. substring then stops before
							// the closing quote: "\"DCIM/a.JPG\"" gives "JPG", lowercased to
							// "jpg".
							path = "\"" + fields[1] + "\"";
									
							long size = Long.parseLong(fields[6]);					
							type = fields[4];
							int dot = path.lastIndexOf(".");
									
							if (dot > 0) {
								extension = path.substring(dot + 1, path.length() - 1);
								extension = extension.toLowerCase();
								try {
									// Incremented before the insert, so the first row gets _id 1;
									// id is not reset by search().
									id++;
									insertSql = "INSERT INTO TableRecoverables VALUES(?,?,?,?,?,?,?,?,?,?,?);";
									db.execSQL(insertSql, new Object[] { id, rec, fields[1], pathext, extension, type, minsec, maxsec, fileState, size, 0 });
											
									// Refresh the actual name to update it
									if (stop == false) {
										actualfile = MainActivity.sourcePath + "/" + fields[1];
										mesrecuperades++;
										handler.sendMessage(handler.obtainMessage());
									}
								} catch (SQLiteException e) {
									e.printStackTrace();
								}
							}				
								
							// Reset the values of this line
							ruta = null;
							rec = null;
							path = null;
							extension = null;
							maxsec = 0;
							minsec = 0;
							sqlCreate = null;
							insertSql = null;
							line = null;
							fields = null;
						}
					}
				}
				reader.close();
								
			} catch (ArrayIndexOutOfBoundsException e) {
			} catch (IOException e) {
			} catch (java.lang.NullPointerException e) {
			}
			// If COMMIT or an earlier statement throws SQLiteException, search() returns here,
			// with db still open and the activity not finished.
			db.execSQL("COMMIT;");
		} catch (SQLiteException e) {
			return;
		}
				
		try {
			// The database is closed before the results screen starts.
			db.close();
						
			finish();
			// openActivities is set true in onCreate and onResume and false in onStop. It decides
			// between starting the results screen and posting a notification.
			if (Recerca.openActivities == true)
				startActivity(new Intent(this, Elquemostraperaelegir.class));
			else {
				NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

				// Bring up the UI or explorer to manage files
				int icon = R.drawable.notifblue;
				CharSequence tickerText = this.getString(R.string.SearchThreadNotification);
				long when = System.currentTimeMillis();

				Context context = getApplicationContext();
				CharSequence contentTitle = this.getString(R.string.app_name) + " " + this.getString(R.string.version);
				CharSequence contentText = this.getString(R.string.SearchThreadNotification);
				results = new Intent(this, Elquemostraperaelegir.class);
				results.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request
				// code 0.
				PendingIntent contentIntent = PendingIntent.getActivity(this, 0, results, PendingIntent.FLAG_CANCEL_CURRENT);

				Notification notification = new Notification.Builder(context).setSmallIcon(icon).setTicker(tickerText).setWhen(when)
						.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
				// Auto-cancel removes the notification when it is tapped.
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.flags |= Notification.FLAG_SHOW_LIGHTS;

				// Id 1 is fixed, so a later search replaces this notification rather than adding
				// another.
				mNotificationManager.notify(1, notification);
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(1000);
			}
						
		} catch (SQLiteException e) {
		}
				
	}
		
	/** Kills the running datdev processes that are not this one */
	public final void killSearchProcesses() {
		try {
			Thread.sleep(250);
		} catch (InterruptedException e) {
		}

		Pattern datde = Pattern.compile(".*datdev.*");

		String line2 = null;
		int pid;

		try {
			Process process2;

			String[] commands = { "/system/bin/sh", "-c", "ps" };
			process2 = Runtime.getRuntime().exec(commands);
			
			String pidofproc = process2.toString();
			BufferedReader br4 = new BufferedReader(new InputStreamReader(process2.getInputStream()));
			int uid2 = pidofproc.lastIndexOf("=");
			pid = android.os.Process.myPid();
			int uid = android.os.Process.getUidForName(pidofproc.substring(uid2 + 1, pidofproc.length() - 1));

			line2 = br4.readLine();			
			while (line2 != null) {
				Matcher mtest = datde.matcher(line2);

				if (mtest.find()) {
					// Runs of spaces become '@', so element 1 is the second column ("a  b c" gives
					// "b"). getUidForName returns -1 for a name it does not know, and
					// killProcessGroup ignores ids that are not positive.
					uid = android.os.Process.getUidForName(line2.replaceAll("( )+", "@").split("\\@")[1]);
					if (uid != pid) {
						killProcessGroup(this, uid, getPackageName());
					}
				}
				
				line2 = br4.readLine();

			}

			br4.close();

		} catch (IOException ex) {
		}

		return;
	}


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {

			tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

			// Devices with no phone radio are treated as tablets and shown in landscape; others in
			// portrait.
			if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
				isTablet = true;
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				isTablet = false;
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}	
			
	    // The layout must provide the ids looked up below, or findViewById returns null.
	    setContentView(R.layout.dialogsharebuyrate);
	    
		/* Estos strings valdrán para < arm7, >= arm7*/
		String abi = Build.CPU_ABI;

		// An ABI with "arm" followed later by a 7 takes the arm7 names: "armeabi-v7a" does, while
		// "arm64-v8a" and "x86" take the arm6 names.
		if (abi.matches(".*arm.*v7.*") || abi.matches(".*arm.*7.*")) {
			datdev = "datdev-arm7";
			libsos = "libsos-arm7";
			logpro = "logpro-arm7";
			libcxpaux = "libcxpaux-arm7";
			librxmaux = "librxmaux-arm7";
			comestalarxiu = "comestalarxiu-arm7";

		} else {
			datdev = "datdev-arm6";
			libsos = "libsos-arm6";
			logpro = "logpro-arm6";
			libcxpaux = "libcxpaux-arm6";
			librxmaux = "librxmaux-arm6";
			comestalarxiu = "comestalarxiu-arm6";

		}

		name  = datdev;

		// The helpers that the search and the recovery run are copied out of their assets.
		extractAssets(datdev + ".png");
		// Only three of the six helper names are copied here.
		extractAssets(comestalarxiu + ".png");
		extractAssets(libsos + ".png");

		PackageManager pm = getPackageManager();
		String packageName = this.getPackageName();
		String datadir = packageName;
		// If the package lookup fails, datadir stays as the bare package name.
		try {
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			datadir = packageInfo.applicationInfo.dataDir;
		} catch (PackageManager.NameNotFoundException e) {
		}

		Recerca.app_ = datadir;
		Recerca.databasesDir = app_ + "/.databases/";

		// The loaded flags of the four tab activities are cleared before a new search.
		AudioTabActivity.loaded = false;
		ImagesTabActivity.loaded = false;
		OthersTabActivity.loaded = false;
		VideosTabActivity.loaded = false;
		
		Button myButton = (Button)findViewById(R.id.ShareButton); 
		myButton.setOnClickListener(new ShareClickListener(this));
		
		myButton = (Button)findViewById(R.id.RateButton); 
		myButton.setOnClickListener(new RateClickListener(this));
		
		myButton = (Button)findViewById(R.id.Stopsearchprocess); 
		myButton.setOnClickListener(new StopClickListener(this));
		
		fileNameText = (TextView)findViewById(R.id.TextSearchThreadnomdarxiutrobat);
		foundCountText = (TextView)findViewById(R.id.TextSearchThreadnumdarxiustrobats);
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		flipper.startFlipping();
		flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));

		Recerca.openActivities = true;
		
		destinationDirectory = MainActivity.targetPath + "/recovered";
		dbDir = new File(Recerca.databasesDir);
		
		// Deletes every entry in .databases, so each search starts with an empty database;
		// File.delete removes only files and empty subdirectories.
		if (dbDir.exists() && dbDir.isDirectory()) {
			String[] children = dbDir.list();
			for (int x = 0; x < children.length; x++) {
				new File(dbDir, children[x]).delete();
			}
		}
		
		dbDir.mkdirs();
		
		// db must be open before the search thread starts, since search() uses it from the first
		// statement.
		dbPath = Recerca.databasesDir + ".Recovery.db";
		db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		
		progressBar = (ProgressBar) findViewById(R.id.progressbar_default); 
		progressBar.setVisibility(View.VISIBLE);
			
		// Started last, after db, the views and the helper names are set, since SearchRunnable
		// receives this activity.
		rdt = new Thread(new SearchRunnable(this));
		rdt.start();

		} catch(RuntimeException e) {
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Returning true consumes every key, Back included, without passing it to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		Recerca.openActivities = true;
	}

	
	@Override
	public void onStart() {
		super.onStart();
	} 

	
	@Override
	protected void onStop() {
		super.onStop();
		// Cleared when the activity leaves the screen, so search() posts a notification instead of
		// starting the results screen.
		Recerca.openActivities = false;
	}

}
