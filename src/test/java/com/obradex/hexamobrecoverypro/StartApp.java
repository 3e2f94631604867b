/*
 * Launches the activity named by the package manager's launch intent for the app, idles the main
 * looper, prints the visible texts of its view tree and of any alert dialog still showing, and
 * draws both into a 480 by 800 PNG at target/start.png. draw measures and lays out each view
 * itself before drawing it; print walks the tree depth first and skips branches that are not
 * visible.
 */
package com.obradex.hexamobrecoverypro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * Starts the app as a phone's launcher would, on Robolectric (the host here): the manifest's
 * launcher activity. Prints what shows, dialogs too, and saves a picture of it in
 * target/start.png. Not part of the test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.shuju.proshujuhuifu");
		// The class is loaded by the name in the launch intent, so the test works whichever
		// activity the manifest marks as launcher.
		Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader().loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Idling lets posted work, such as a dialog, appear before anything is printed or drawn.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
		print(activity.getWindow().getDecorView());
		View top = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		draw(top, canvas);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: \"" + shadowOf(dialog).getTitle() + "\"");
			View window = dialog.getWindow().getDecorView();
			print(window);
			// Centres the dialog vertically: a window 300 pixels tall is moved down (800 - 300) /
			// 2 = 250.
			canvas.translate(0, (800 - window.getHeight()) / 2f);
			draw(window, canvas);
		}
		// The target directory must already exist for the file to be opened.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}

	private static void draw(View view, Canvas canvas) {
		// Width is exactly 480 and height at most 800, so a taller view is cut to the picture.
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.draw(canvas);
	}

	private static void print(View view) {
		// A view that is invisible or gone is skipped with all its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Empty texts are skipped so only visible words are printed.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
