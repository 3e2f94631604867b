/*
 * Tests walk the recovery flow under Robolectric, from the dashboard's mode buttons through the
 * storage screen (MainActivity) to the search (Recerca) or the type list (TypeSpecific), then
 * check the rows the search stores in its SQLite database. Some tests rewrite the mounts file
 * named by the PHONE_MOUNTS environment variable before building activities, and the storage lists
 * then reflect those lines. chooseStorages and Phone.next carry one screen to the next, and found
 * reads the results table back as text for exact comparison. Assertions read static fields on
 * MainActivity and Recerca, so they reflect the activity built last.
 */
package com.obradex.hexamobrecoverypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.shuju.proshujuhuifu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Before
	public void setUp() throws Exception {
		Phone.setUp(true);
	}

	/**
	 * Builds and sets up a dashboard, clicks the given mode button and returns the MainActivity
	 * that Phone.next gives for it; the button decides the screen's title and where Next leads.
	 */
	private MainActivity chooseStorages(int modeButton) throws Exception {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		dashboard.findViewById(modeButton).performClick();
		return Phone.next(dashboard);
	}

	/** path, type, size and estatdelarxiu of the found files, in path order */
	static String found() {
		// Flags 0 is SQLiteDatabase.OPEN_READWRITE without CREATE_IF_NECESSARY, so opening throws
		// if no search has created the file yet.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Phone.DATA + "/.databases/.Recovery.db", null, 0);
		// Ordering by path makes the text independent of the order in which the search found the
		// files.
		Cursor cursor = db.rawQuery("SELECT path, type, size, estatdelarxiu FROM TableRecoverables ORDER BY path", null);
		StringBuilder rows = new StringBuilder();
		// Each row becomes "path type size state" and a newline, e.g. "_oc.pdf pdf 3000 0".
		while (cursor.moveToNext())
			rows.append(cursor.getString(0)).append(' ').append(cursor.getString(1)).append(' ').append(cursor.getLong(2)).append(' ').append(cursor.getInt(3)).append('\n');
		db.close();
		return rows.toString();
	}

	@Test
	public void cardIsSelectedAndNextOpensSearchOrTypeChoiceByMode() throws Exception {
		// Massive mode expects one source, both storages chosen, the card as source device, a
		// recovery path of mountPoint/recovered, and Next going straight to Recerca.
		MainActivity main = chooseStorages(R.id.btn_massive_recovery);
		assertEquals(main.getString(R.string.Recuperaciomasiva), ((TextView) main.findViewById(R.id.IDLayoutMainActivity)).getText().toString());
		assertEquals(1, MainActivity.sourceList.size());
		assertTrue(MainActivity.sourceSelected && MainActivity.targetSelected);
		assertEquals(Phone.card.getPath(), MainActivity.sourceDevice);
		assertEquals(Phone.mountPoint + "/recovered", MainActivity.recoveryPath);
		assertEquals(Phone.mountPoint.getPath(), ((TextView) MainActivity.sourceSpinner.getSelectedView().findViewById(R.id.folder)).getText().toString());
		main.findViewById(R.id.NextButton).performClick();
		assertEquals(Recerca.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Selective mode shows its own title, and Next goes to the type list instead.
		main = chooseStorages(R.id.btn_normal_recovery);
		assertEquals(main.getString(R.string.Recuperacioselectiva), ((TextView) main.findViewById(R.id.IDLayoutMainActivity)).getText().toString());
		main.findViewById(R.id.NextButton).performClick();
		assertEquals(TypeSpecific.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Each source's name followed by a space, with "null" for an empty slot; the card and /data
	 * give "<mountPoint> /data ".
	 */
	static String sourceNames() {
		StringBuilder names = new StringBuilder();
		for (Object storage : MainActivity.sourceList)
			names.append(storage == null ? null : ((StorageInfo) storage).name).append(' ');
		return names.toString();
	}

	@Test
	public void dataPartitionListedOnEachResumeAndChosenRowsShowTheirType() throws Exception {
		String card = Phone.card + " " + Phone.mountPoint + " vfat rw 0 0\n";
		String emulated = "/dev/fuse /storage/emulated/0 fuse rw 0 0\n";
		File mounts = new File(System.getenv("PHONE_MOUNTS"));
		// The file lists an ext4 /data, the card and an emulated fuse storage; the expected lists
		// hold only the card and /data.
		Files.write(mounts.toPath(), ("/dev/block/platform/msm_sdcc.1/by-name/userdata /data ext4 rw 0 0\n" + card + emulated).getBytes());
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(Phone.mountPoint + " /data ", sourceNames());
		// The same two names after a pause and resume show that resuming does not add them a
		// second time.
		controller.pause().resume();
		assertEquals(Phone.mountPoint + " /data ", sourceNames());

		// Rows drawn before a storage is chosen show its icon and type once one is.
		MainActivity main = controller.get();
		// Clearing both flags draws the rows as they look before any storage is chosen.
		MainActivity.sourceSelected = MainActivity.targetSelected = false;
		BaseAdapter[] adapters = { (BaseAdapter) main.sourceAdapter, (BaseAdapter) main.targetAdapter };
		View[] rows = new View[4];
		// Slots 0 and 1 hold the collapsed rows of the source and target adapters, 2 and 3 their
		// drop-down rows, all for position 0.
		for (int i = 0; i < 4; i++)
			rows[i] = i < 2 ? adapters[i].getView(0, null, null) : adapters[i - 2].getDropDownView(0, null, null);
		MainActivity.sourceSpinner.setSelection(1);
		MainActivity.targetSpinner.setSelection(1);
		// Selection listeners run from the main looper, so it is idled before the rows are drawn
		// again.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < 4; i++) {
			// Passing the earlier view back as convertView checks that reused rows show the icon
			// and device after a choice.
			View row = i < 2 ? adapters[i].getView(0, rows[i], null) : adapters[i - 2].getDropDownView(0, rows[i], null);
			assertEquals(View.VISIBLE, row.findViewById(R.id.dropdowniconlist).getVisibility());
			assertEquals(View.VISIBLE, row.findViewById(R.id.device).getVisibility());
		}

		// A data partition that isn't ext4 is not listed as an empty storage.
		Files.write(mounts.toPath(), ("/dev/block/dm-0 /data f2fs rw 0 0\n" + card + emulated).getBytes());
		controller.pause().resume();
		assertEquals(Phone.mountPoint + " ", sourceNames());
	}

	@Test
	public void nextWarnsWithoutRootOrWithoutDevice() throws Exception {
		// Without root, Next shows the NoRootPermissions message.
		DashBoardActivity.isRooted = false;
		MainActivity main = chooseStorages(R.id.btn_massive_recovery);
		main.findViewById(R.id.NextButton).performClick();
		assertEquals(main.getString(R.string.NoRootPermissions), shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());

		DashBoardActivity.isRooted = true;
		// An empty mounts file leaves no device, so Next shows MainActivityNoDevice and starts no
		// activity.
		Files.write(new File(System.getenv("PHONE_MOUNTS")).toPath(), new byte[0]);
		main = chooseStorages(R.id.btn_massive_recovery);
		main.findViewById(R.id.NextButton).performClick();
		assertEquals(main.getString(R.string.MainActivityNoDevice), shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void searchListsDeletedFilesAndOpensChoosing() throws Exception {
		// The search ends by starting Elquemostraperaelegir.
		assertEquals(Elquemostraperaelegir.class.getName(), Phone.search().getComponent().getClassName());
		assertEquals(Phone.mountPoint + "/_oc.pdf", Recerca.fileNameText.getText().toString());
		// Three rows, sorted by path; the pdf row's state is 0 and the other two are 1.
		assertEquals("_hoto1.jpg jpg 40960 1\n_oc.pdf pdf 3000 0\n_ong.mp3 mp3 50000 1\n", found());
		// After a second search the count still reads 3, so repeating a search does not double it.
		Phone.search();
		assertEquals("3", Recerca.foundCountText.getText().toString());
	}

	@Test
	public void typeChoiceNarrowsSearch() throws Exception {
		MainActivity main = chooseStorages(R.id.btn_normal_recovery);
		main.findViewById(R.id.NextButton).performClick();
		TypeSpecific types = Phone.next(main);
		ListView list = types.getListView();
		// Clicks only the row whose item equals "mp3".
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i).equals("mp3"))
				shadowOf(list).performItemClick(i);
		Recerca recerca = Phone.next(types);
		// Joining the search thread rdt makes sure every row is written before the table is read.
		recerca.rdt.join();
		assertEquals("_ong.mp3 mp3 50000 1\n", found());
	}

	@Test
	public void searchEndingInBackgroundPostsNotification() throws Exception {
		MainActivity main = chooseStorages(R.id.btn_massive_recovery);
		main.findViewById(R.id.NextButton).performClick();
		// Built from the intent that Next started, so Recerca gets its extras.
		ActivityController<Recerca> controller = Robolectric.buildActivity(Recerca.class, shadowOf(main).getNextStartedActivity()).setup();
		Recerca recerca = controller.get();
		recerca.rdt.join();
		// Takes the activity the first search started, so the later null check sees only what the
		// second search does.
		shadowOf(recerca).getNextStartedActivity();
		// The screen goes to the background, and a search ends there.
		controller.pause().stop();
		// Gives the second search a newly opened handle on the same database path.
		recerca.db = SQLiteDatabase.openDatabase(recerca.dbPath, null, 0);
		recerca.search();
		// Idling runs whatever the search posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(recerca).getNextStartedActivity());
		NotificationManager notifications = (NotificationManager) recerca.getSystemService(Context.NOTIFICATION_SERVICE);
		// Ending in the background posts notification 1 with the SearchThreadNotification text
		// instead of starting a screen.
		assertEquals(recerca.getString(R.string.SearchThreadNotification), shadowOf(notifications).getNotification(1).extras.getString("android.text"));
	}
}
