/*
 * Drives the tabbed choosing screen that a finished card search opens. It checks the per-type
 * lists, the search box and sort spinner, marking one row or all rows, and the back confirmation.
 * Before each test, setUp builds a fresh card and runs a massive search from the dashboard. The
 * RealTabShadows classes let the tab host start real child activities, so tab() can reach the
 * activity behind each tab.
 */
package com.obradex.hexamobrecoverypro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.Spinner;

import com.shuju.proshujuhuifu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabShadows.RealActivityGroup.class, RealTabShadows.RealTabActivity.class, RealTabShadows.RealTabHost.class,
		RealTabShadows.RealTabSpec.class, RealTabShadows.NoSdkSandbox.class, RealTabShadows.RealParentActivity.class })
public class ChoosingTest {
	// Kept as a controller, not as the activity, so a test can pause and resume the choosing
	// screen.
	ActivityController<Elquemostraperaelegir> choosing;

	@Before
	public void setUp() throws Exception {
		Phone.setUp(true);
		// AsyncTasks now run at once on the calling thread, so each list load has finished once
		// the looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		choosing = Robolectric.buildActivity(Elquemostraperaelegir.class, Phone.search()).setup();
	}

	/** The tab now shown, once its list has loaded */
	OthersTabActivity tab(int index) {
		choosing.get().getTabHost().setCurrentTab(index);
		// Idling lets the newly chosen tab's child activity start and load its list before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		return (OthersTabActivity) choosing.get().getLocalActivityManager().getCurrentActivity();
	}

	/** The paths that a list shows, in its order */
	static String paths(ListAdapter adapter) {
		Cursor cursor = ((CursorAdapter) adapter).getCursor();
		StringBuilder paths = new StringBuilder();
		// moveToPosition returns false past the last row, which ends the loop. An empty cursor
		// gives an empty string after trim.
		for (int i = 0; cursor.moveToPosition(i); i++)
			paths.append(cursor.getString(cursor.getColumnIndex("path"))).append(' ');
		return paths.toString().trim();
	}

	@Test
	public void tabsListFoundFilesByType() {
		// The card's deleted photo1.jpg, song.mp3 and doc.pdf each appear in exactly one tab, with
		// their first letter shown as '_'. Tab 1 is expected to be empty, and the kept keep.txt
		// appears nowhere.
		assertEquals("_hoto1.jpg", paths(tab(0).getListAdapter()));
		assertEquals("", paths(tab(1).getListAdapter()));
		assertEquals("_ong.mp3", paths(tab(2).getListAdapter()));
		assertEquals("_oc.pdf", paths(tab(3).getListAdapter()));
	}

	@Test
	public void searchBoxNarrowsAndSortOrders() {
		OthersTabActivity others = tab(3);
		// Adds a 99999-byte pdf whose path lacks "oc", so the box text drops it from the list.
		others.database.writableDb.execSQL("INSERT INTO TableRecoverables (path, type, size, selected) VALUES (?, ?, ?, 0)", new Object[] { "0/big.pdf", "pdf", 99999 });
		others.searchBox.setText("oc");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("_oc.pdf", paths(others.getListAdapter()));
		Spinner sort = (Spinner) others.findViewById(R.id.spinnersortby);
		// After a sort choice the list holds both rows. Choice 1 puts the 3000-byte doc.pdf before
		// the 99999-byte row, and choice 0 reverses that order.
		sort.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("_oc.pdf 0/big.pdf", paths(others.getListAdapter()));
		sort.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("0/big.pdf _oc.pdf", paths(others.getListAdapter()));
	}

	@Test
	public void rowBoxMarksItsFile() {
		OthersTabActivity images = tab(0);
		ListAdapter adapter = images.getListAdapter();
		// Clicking the first row's selected box marks that one file in the database, and the list
		// still holds its single row.
		adapter.getView(0, null, images.getListView()).findViewById(R.id.selected).performClick();
		assertEquals(1, images.database.getSelectedCount());
		assertEquals(1, ((CursorAdapter) adapter).getCursor().getCount());
	}

	@Test
	public void selectAllMarksEveryFileAndClearingUnmarksThem() throws Exception {
		OthersTabActivity images = tab(0);
		// Each pass clicks the shared select-all box and waits for the Dialogchecking screen it
		// opens to finish. The first pass marks all three found files and the second clears them.
		// The choosing screen is paused and resumed between passes.
		for (int marked : new int[] { 3, 0 }) {
			OthersTabActivity.selectAllBox.performClick();
			Dialogchecking checking = Phone.next(images);
			Phone.waitForFinish(checking);
			assertEquals(marked, images.database.getSelectedCount());
			choosing.pause().resume();
		}
	}

	@Test
	public void backYesOpensDashboard() {
		OthersTabActivity audio = tab(2);
		// Back asks for confirmation, and its positive button must start DashBoardActivity.
		audio.findViewById(R.id.BackButton).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DashBoardActivity.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
	}
}
