/*
 * Checks recovery from the choosing screen onward. Marked files must be written byte for byte into
 * the card's recovered folder, a notification must be posted, and the results tabs must list the
 * files. It also covers the alert when nothing is marked, the results search box, clearing the
 * results with back, and the handoff to secure delete. Each test starts from a fresh card and a
 * finished search, with AsyncTasks run inline and the real tab shadows in place.
 */
package com.obradex.hexamobrecoverypro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.shuju.proshujuhuifu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabShadows.RealActivityGroup.class, RealTabShadows.RealTabActivity.class, RealTabShadows.RealTabHost.class,
		RealTabShadows.RealTabSpec.class, RealTabShadows.NoSdkSandbox.class, RealTabShadows.RealParentActivity.class })
public class RecoveryTest {
	// The choosing screen, built in setUp from the intent the search ended with.
	Elquemostraperaelegir choosing;

	@Before
	public void setUp() throws Exception {
		Phone.setUp(true);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		choosing = Robolectric.buildActivity(Elquemostraperaelegir.class, Phone.search()).setup().get();
	}

	/** Marks the found files with the given paths, then presses a tab's Recover. */
	OthersTabActivity recover(String... paths) {
		// Marks are written straight into TableRecoverables, so rows of any type get marked while
		// only the current tab's Recover is pressed. With no paths, nothing is marked.
		OthersTabActivity tab = (OthersTabActivity) choosing.getLocalActivityManager().getCurrentActivity();
		for (String path : paths)
			tab.database.writableDb.execSQL("UPDATE TableRecoverables SET selected = 1 WHERE path = ?", new Object[] { path });
		tab.findViewById(R.id.RecoveryButton).performClick();
		return tab;
	}

	/** Recovers the photo and the pdf; gives the results screen that opens. */
	Elquemostraloquehapassat recoverPhotoAndPdf() throws Exception {
		// The test polls until the recovery screen starts the results screen, then starts that
		// screen itself.
		Ajudamatornar recovering = Phone.next(recover("_hoto1.jpg", "_oc.pdf"));
		Phone.waitForNext(recovering);
		return Phone.next(recovering);
	}

	ImagesTabRecoveredActivity imagesResults() throws Exception {
		Elquemostraloquehapassat results = recoverPhotoAndPdf();
		// Idling lets the results screen's first tab start and load its list.
		shadowOf(Looper.getMainLooper()).idle();
		return (ImagesTabRecoveredActivity) results.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void markedFilesAreWrittenWholeAndListed() throws Exception {
		Elquemostraloquehapassat results = recoverPhotoAndPdf();
		File recovered = new File(Phone.mountPoint, "recovered");
		// Each recovered file must equal the bytes the card was built from. Only these two files
		// may be in the folder, so the unmarked song was not written.
		assertArrayEquals(Files.readAllBytes(new File(Phone.root, "photo1.jpg").toPath()), Files.readAllBytes(new File(recovered, "_hoto1.jpg").toPath()));
		assertArrayEquals(Files.readAllBytes(new File(Phone.root, "doc.pdf").toPath()), Files.readAllBytes(new File(recovered, "_oc.pdf").toPath()));
		assertEquals(2, recovered.list().length);
		NotificationManager notifications = (NotificationManager) results.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification posted under Ajudamatornar.notificationId must carry the
		// RecoveryNotification text.
		assertEquals(results.getString(R.string.RecoveryNotification), shadowOf(notifications).getNotification(Ajudamatornar.notificationId).extras.getString("android.text"));
		shadowOf(Looper.getMainLooper()).idle();
		ImagesTabRecoveredActivity images = (ImagesTabRecoveredActivity) results.getLocalActivityManager().getCurrentActivity();
		// Tab 0 lists only the photo and tab 3 only the pdf, the same split by type as on the
		// choosing screen.
		assertEquals("_hoto1.jpg", ChoosingTest.paths(images.getListAdapter()));
		results.getTabHost().setCurrentTab(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("_oc.pdf", ChoosingTest.paths(((OthersTabRecoveredActivity) results.getLocalActivityManager().getCurrentActivity()).getListAdapter()));
	}

	@Test
	public void nothingMarkedAlertsAndStays() {
		// Recover with nothing marked shows the Nohiharesseleccionat alert and starts no screen.
		OthersTabActivity tab = recover();
		assertEquals(tab.getString(R.string.Nohiharesseleccionat), shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
		assertNull(shadowOf(tab).getNextStartedActivity());
	}

	@Test
	public void resultSearchNarrows() throws Exception {
		ImagesTabRecoveredActivity images = imagesResults();
		// A text that matches no path empties the list, and part of the photo's name brings the
		// photo back.
		images.searchBox.setText("nothing");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", ChoosingTest.paths(images.getListAdapter()));
		images.searchBox.setText("hoto");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("_hoto1.jpg", ChoosingTest.paths(images.getListAdapter()));
	}

	@Test
	public void clearingListDropsItAndReturnsToChoosing() throws Exception {
		ImagesTabRecoveredActivity images = imagesResults();
		// Back asks for confirmation. Yes must return to the choosing screen and drop
		// TableRecovered.
		images.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Elquemostraperaelegir.class.getName(), shadowOf(images).getNextStartedActivity().getComponent().getClassName());
		// A fresh helper on Recerca.databasesDir reads sqlite_master. Zero rows named
		// TableRecovered means the table no longer exists.
		SqlHelper database = new SqlHelper(images, Recerca.databasesDir);
		database.open();
		assertEquals(0, database.writableDb.rawQuery("SELECT name FROM sqlite_master WHERE name = 'TableRecovered'", null).getCount());
		database.close();
	}

	@Test
	public void secureDeleteYesOpensWipeAtRecoveredFolder() throws Exception {
		ImagesTabRecoveredActivity images = imagesResults();
		// Yes on the secure-delete prompt must start Borratsegur, which must open at the recovered
		// folder under the card's mount point.
		images.findViewById(R.id.SecureDeleteButton).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent wipe = shadowOf(images).getNextStartedActivity();
		assertEquals(Borratsegur.class.getName(), wipe.getComponent().getClassName());
		Borratsegur borratsegur = Robolectric.buildActivity(Borratsegur.class, wipe).setup().get();
		assertEquals(Phone.mountPoint + "/recovered", borratsegur.handler.fileSystem.getCurrentDir());
	}
}
