/*
 * Tests the wipe browser (Borratsegur) reached from the dashboard: opening folders and going back
 * or home, wiping one file or several marked files after confirming, and opening the recovered
 * folder from the storage screen. Before each test three small files are written to a Secrets
 * folder on external storage, and AsyncTasks run inline, so a wipe is done once the dialog click
 * returns. The static EventHandler.items list holds the names on screen and serves both to find
 * row positions and to check results.
 */
package com.obradex.hexamobrecoverypro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;

import com.shuju.proshujuhuifu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WipeTest {
	File folder;

	@Before
	public void setUp() throws Exception {
		Phone.setUp(true);
		// Runnable::run makes AsyncTasks run on the calling thread instead of a pool.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		folder = new File(Environment.getExternalStorageDirectory(), "Secrets");
		folder.mkdirs();
		// Each file holds "private " and its name, so a.txt is 13 bytes.
		for (String name : new String[] { "a.txt", "b.txt", "c.txt" })
			Files.write(new File(folder, name).toPath(), ("private " + name).getBytes());
	}

	Borratsegur openFromDashboard() throws Exception {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		dashboard.findViewById(R.id.btn_borratsegur).performClick();
		return Phone.next(dashboard);
	}

	/**
	 * The row position comes from indexOf on the shown names; a name not listed gives -1.
	 */
	static void tap(Borratsegur borratsegur, String name) {
		ListView list = borratsegur.getListView();
		shadowOf(list).performItemClick(EventHandler.items.indexOf(name));
	}

	/**
	 * Confirms the latest dialog, then idles the main looper so its posted updates land.
	 */
	static void sayYes() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void browseOpensFoldersGoesBackAndHome() throws Exception {
		Borratsegur borratsegur = openFromDashboard();
		String storage = Environment.getExternalStorageDirectory().getPath();
		assertEquals(storage, borratsegur.handler.fileSystem.getCurrentDir());
		tap(borratsegur, "Secrets");
		assertEquals(folder.getPath(), borratsegur.pathView.getText().toString());
		assertEquals("[a.txt, b.txt, c.txt]", EventHandler.items.toString());
		borratsegur.findViewById(R.id.back_button).performClick();
		assertEquals(storage, borratsegur.pathView.getText().toString());
		tap(borratsegur, "Secrets");
		borratsegur.findViewById(R.id.home_button).performClick();
		assertEquals(storage, borratsegur.handler.fileSystem.getCurrentDir());
		assertTrue(EventHandler.items.contains("Secrets"));
	}

	@Test
	public void wipedFileIsZeroedThenGone() throws Exception {
		// A hard link shares a.txt's data, so after a.txt is gone the link still shows what the
		// wipe wrote.
		File link = new File(Phone.root, "link");
		Files.createLink(link.toPath(), new File(folder, "a.txt").toPath());
		Borratsegur borratsegur = openFromDashboard();
		tap(borratsegur, "Secrets");
		tap(borratsegur, "a.txt");
		sayYes();
		assertFalse(new File(folder, "a.txt").exists());
		// Expects 13 zero bytes, the length of "private a.txt".
		assertArrayEquals(new byte["private a.txt".length()], Files.readAllBytes(link.toPath()));
		assertEquals("[b.txt, c.txt]", EventHandler.items.toString());
	}

	@Test
	public void markedFilesAreWipedTogether() throws Exception {
		Borratsegur borratsegur = openFromDashboard();
		tap(borratsegur, "Secrets");
		// In multi-select mode a tap marks or unmarks a file; b.txt is tapped twice, so only a.txt
		// and c.txt are wiped.
		Borratsegur.multiselectButton.performClick();
		tap(borratsegur, "a.txt");
		tap(borratsegur, "c.txt");
		tap(borratsegur, "b.txt");
		tap(borratsegur, "b.txt");
		borratsegur.findViewById(R.id.wipe_button).performClick();
		sayYes();
		assertEquals("[b.txt]", EventHandler.items.toString());
		// Wiping also leaves multi-select mode.
		assertFalse(borratsegur.handler.isMultiSelectMode());
		assertTrue(new File(folder, "b.txt").exists());
	}

	@Test
	public void recoveredFolderButtonShowsRecoveredFolder() throws Exception {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		dashboard.findViewById(R.id.btn_massive_recovery).performClick();
		MainActivity main = Phone.next(dashboard);
		// A touch on a storage list enables the button.
		MainActivity.sourceSpinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(MainActivity.recoveredFolderButton.isEnabled());
		main.findViewById(R.id.RecoveredFolderButton).performClick();
		Borratsegur borratsegur = Phone.next(main);
		assertEquals(Phone.mountPoint + "/recovered", borratsegur.pathView.getText().toString());
	}
}
