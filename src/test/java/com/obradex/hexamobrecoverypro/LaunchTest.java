/*
 * Checks the launch path and the dashboard. This covers the licence screen's refusal dialog and
 * its buy button, the licence callback starting the splash, and the splash's root check leading to
 * the dashboard or to the root notice. It also covers the about dialog's links, EULA and close,
 * asset copying, help, the share screen and exit. Tests that need the card or su first call
 * Phone.setUp, which writes the mount table and sets whether su refuses.
 */
package com.obradex.hexamobrecoverypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.shuju.proshujuhuifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherRefusedLicenceShowsUnlicensedDialogWhoseBuyOpensStore() {
		LicenseCheck check = Robolectric.buildActivity(LicenseCheck.class).setup().get();
		// Idling lets the licence check end. Here it ends refused, so the latest dialog is the
		// unlicensed one.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(check.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());
		assertNull("no way past the check", shadowOf(check).peekNextStartedActivity());
		// Buy must open the store details page for the app's package and finish the check screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(check).getNextStartedActivity();
		assertEquals("market://details?id=com.shuju.proshujuhuifu", store.getDataString());
		assertTrue(check.isFinishing());
	}

	@Test
	public void allowedLicenceOpensSplash() {
		// The activity is only built, not set up, so its own check never runs. The callback is
		// called by hand and must start Logo and finish the check.
		LicenseCheck check = Robolectric.buildActivity(LicenseCheck.class).get();
		new LicenseCallback(check, (byte)0).a();
		assertEquals(Logo.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
		assertTrue(check.isFinishing());
	}

	@Test
	public void splashWithRootOpensDashboard() throws Exception {
		Phone.setUp(true);
		// isRooted is cleared first, so the last assertion proves that the splash's own root check
		// set it.
		DashBoardActivity.isRooted = false;
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		// The test polls, sleeping and idling the looper, until the splash has started its next
		// screen.
		Phone.waitForNext(logo);
		assertEquals(DashBoardActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(DashBoardActivity.isRooted);
	}

	@Test
	public void splashWithoutRootOpensNoticeWhoseButtonLeaves() throws Exception {
		// With su refusing, the splash opens DialogRoot instead. Its button must finish the notice
		// and move the task to the back.
		Phone.setUp(false);
		Logo logo = Robolectric.buildActivity(Logo.class).setup().get();
		Phone.waitForNext(logo);
		DialogRoot notice = Phone.next(logo);
		assertFalse(DashBoardActivity.isRooted);
		notice.findViewById(R.id.buttondialogroot).performClick();
		assertTrue(notice.isFinishing());
		assertTrue(shadowOf(notice).isTaskMovedToBack());

		// A root check that ends in an error (here its wait is interrupted) opens the notice too.
		Phone.setUp(true);
		Thread.currentThread().interrupt();
		assertFalse(logo.checkRoot());
		// Clears the interrupt flag again, so it does not reach later code on this thread.
		Thread.interrupted();
		assertEquals(DialogRoot.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutLinksOpenTheirPagesAndCloseDismisses() {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		dashboard.findViewById(R.id.btn_about).performClick();
		AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The two arrays pair up by index: each link view must start a view of the address at the
		// same position.
		int[] links = { R.id.imagefacebook, R.id.imagetwiter, R.id.imageyoutube, R.id.Aboutmail };
		String[] addresses = { "https://www.facebook.com/", "https://twitter.com/", "https://www.youtube.com/", "mailto:" };
		for (int i = 0; i < links.length; i++) {
			about.findViewById(links[i]).performClick();
			assertEquals(addresses[i], shadowOf(dashboard).getNextStartedActivity().getDataString());
		}
		// The EULA opens a second dialog, so the latest dialog now holds its text. The about
		// dialog is kept in a local so it can still be closed.
		about.findViewById(R.id.eula).performClick();
		assertEquals(dashboard.getString(R.string.eula_text), shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
		about.findViewById(R.id.AboutCloseButton).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void assetFolderIsCopiedIntoItsHiddenFolder() throws Exception {
		Phone.setUp(true);
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		File copy = new File(Phone.DATA + "/app_/.../.images/clock_font.png");
		// Deleting the target first means a non-empty file afterwards can only come from this
		// copy.
		copy.delete();
		dashboard.copyAssetTree("images");
		assertTrue(copy.length() > 0);
	}

	@Test
	public void helpShowsItsText() {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		dashboard.findViewById(R.id.btn_ajuda).performClick();
		AlertDialog help = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Help is a plain alert whose message is the help_text resource.
		assertEquals(dashboard.getString(R.string.help_text), shadowOf(help).getMessage().toString());
		assertTrue(help.isShowing());
	}

	@Test
	public void shareScreenSendsAndRates() throws Exception {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		dashboard.findViewById(R.id.btn_comparteixcompravota).performClick();
		DialogShareBuyRate share = Phone.next(dashboard);
		// Opened from the dashboard, the share screen hides its stop-search button.
		assertEquals(View.GONE, share.findViewById(R.id.Stopsearchprocess).getVisibility());
		share.findViewById(R.id.ShareButton).performClick();
		// The started intent is the chooser, so the ACTION_SEND intent is read from its
		// EXTRA_INTENT. Its text must contain the package name.
		Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("com.shuju.proshujuhuifu"));
		assertTrue(share.isFinishing());
		// Share finished the first screen, so it is opened again to test Rate. Rate must open the
		// store page and finish as well.
		dashboard.findViewById(R.id.btn_comparteixcompravota).performClick();
		share = Phone.next(dashboard);
		share.findViewById(R.id.RateButton).performClick();
		assertEquals("market://details?id=com.shuju.proshujuhuifu", shadowOf(share).getNextStartedActivity().getDataString());
		assertTrue(share.isFinishing());
	}

	@Test
	public void exitFinishesDashboard() {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		// Exit needs no confirmation: one click finishes the dashboard.
		dashboard.findViewById(R.id.exitbutton).performClick();
		assertTrue(dashboard.isFinishing());
	}
}
