/*
 * Runs the recovery on a worker thread that onCreate starts. For each marked row, the thread runs
 * one root shell and adds a row to TableRecovered. Progress goes to the UI thread as messages
 * through the Handler, which this activity also serves as callback. After the loop it posts a
 * notification, finishes, and opens the results screen.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuju.proshujuhuifu.R;

import java.io.DataOutputStream;
import java.io.File;

/**
 * Recovers the marked files into MainActivity.recoveryPath with the recovery helper, run as root
 * the way Recerca runs its helpers, and lists them in TableRecovered.
 */
public class Ajudamatornar extends Activity implements Runnable, Handler.Callback {
	/** The notification of a finished recovery, which the result screens cancel */
	static final int notificationId = 2;

	/**
	 * Both views are set in onCreate before the worker starts, so handleMessage always finds them.
	 */
	ProgressBar progressBar = null;
	TextView nameText = null;
	/**
	 * Built while the activity is being created on the main thread, so its messages run there and
	 * may touch the views.
	 */
	Handler handler = new Handler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajudamatornar);
		progressBar = (ProgressBar) findViewById(R.id.progressrecovering);
		nameText = (TextView) findViewById(R.id.recoveringname);
		new Thread(this).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The recovery can't be left half done.
		return true;
	}

	/** Shows the file being recovered (obj) and the progress in percent (arg1). */
	public final boolean handleMessage(Message msg) {
		nameText.setText((String) msg.obj);
		progressBar.setProgress(msg.arg1);
		return true;
	}

	public final void run() {
		// Picks the helper's filesystem argument: for example "vfat" gives "fat" and "ext4" gives
		// "ext"; any other type, known or not, falls through to "ntfs".
		String fs = MainActivity.sourceType.matches(".*fat.*") ? "fat" : MainActivity.sourceType.matches(".*ext.*") ? "ext" : "ntfs";
		String helper = Recerca.app_ + "/app_/.../." + Recerca.libsos;
		// The shell redirect below needs the folder to exist; if it already does, mkdirs just
		// returns false.
		new File(MainActivity.recoveryPath).mkdirs();
		SqlHelper database = new SqlHelper(this, Recerca.databasesDir);
		database.open();
		// IF NOT EXISTS lets a later recovery add to the rows of earlier ones.
		database.writableDb.execSQL("CREATE TABLE IF NOT EXISTS TableRecovered (_id INTEGER PRIMARY KEY, path TEXT, pathtarget TEXT, type TEXT, size LONG, selected INTEGER);");
		// The column order here (inode, path, type, size) is what the indexes 0 to 3 below read.
		Cursor marked = database.writableDb.rawQuery("SELECT inode, path, type, size FROM TableRecoverables WHERE selected = 1", null);
		int done = 0;
		while (marked.moveToNext()) {
			// Only the file name is kept, so marked files with the same name in different folders
			// get the same target path.
			String target = MainActivity.recoveryPath + "/" + new File(marked.getString(1)).getName();
			// The percent is taken before the file is done: with 4 files the bar shows 0, 25, 50
			// and 75. The count is at least 1 inside the loop, so it never divides by zero.
			handler.sendMessage(handler.obtainMessage(0, done * 100 / marked.getCount(), 0, marked.getString(1)));
			try {
				// Each file gets its own su process; the quotes keep a target path with spaces in
				// one redirect.
				Process process = Runtime.getRuntime().exec("su");
				DataOutputStream os = new DataOutputStream(process.getOutputStream());
				os.writeBytes(helper + " -f " + fs + " " + MainActivity.sourceDevice + " " + marked.getString(0) + " > \"" + target + "\"\n");
				// Ending the shell lets waitFor return, so files are recovered one after another.
				os.writeBytes("exit\n");
				os.flush();
				process.waitFor();
			} catch (Exception e) {
			}
			// The row is added after the attempt whatever its outcome, with selected set to 0.
			database.writableDb.execSQL("INSERT INTO TableRecovered (path, pathtarget, type, size, selected) VALUES (?, ?, ?, ?, 0);",
					new Object[] { marked.getString(1), target, marked.getString(2), marked.getLong(3) });
			done++;
		}
		marked.close();
		database.close();

		Intent results = new Intent(this, Elquemostraloquehapassat.class);
		// FLAG_CANCEL_CURRENT replaces any pending intent left from an earlier recovery.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, results, PendingIntent.FLAG_CANCEL_CURRENT);
		Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.notifblue).setTicker(getString(R.string.RecoveryNotification))
				.setWhen(System.currentTimeMillis()).setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.RecoveryNotification))
				.setContentIntent(contentIntent).setAutoCancel(true).build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(notificationId, notification);
		// The screen finishes first, so Back from the results does not return to this screen.
		finish();
		startActivity(results);
	}
}
