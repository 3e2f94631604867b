package com.obradex.hexamobrecoverypro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;

/**
 * The stand-in phone of the tests: the app's data folder where a phone has it, a FAT card on which
 * a photo, a song and a small pdf were deleted and a text file kept, and the mount table that
 * names the card (read by stubs/mount; stubs/su refuses when the phone is set up unrooted).
 */
final class Phone {
	static final String DATA = "/data/data/com.shuju.proshujuhuifu";
	/** The folder that holds the card's device and its mount point, and the files put on it */
	static File root;
	static File card;
	static File mountPoint;

	static void setUp(boolean rooted) throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.shuju.proshujuhuifu").applicationInfo.dataDir = DATA;
		root = Files.createTempDirectory("phone").toFile();
		card = new File(root, "dev/block/vold/179:1");
		mountPoint = new File(root, "mnt/sdcard");
		mountPoint.mkdirs();
		Random random = new Random(1);
		String[] names = { "photo1.jpg", "song.mp3", "doc.pdf", "keep.txt" };
		int[] sizes = { 40960, 50000, 3000, 100 };
		String[] command = { "makecard", card.getPath(), "", "", "", "", "--delete", "photo1.jpg", "song.mp3", "doc.pdf" };
		for (int i = 0; i < names.length; i++) {
			byte[] bytes = new byte[sizes[i]];
			random.nextBytes(bytes);
			try (FileOutputStream out = new FileOutputStream(new File(root, names[i]))) {
				out.write(bytes);
			}
			command[2 + i] = new File(root, names[i]).getPath();
		}
		if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0)
			throw new IllegalStateException("makecard failed");
		File mounts = new File(System.getenv("PHONE_MOUNTS"));
		mounts.getParentFile().mkdirs();
		Files.write(mounts.toPath(), (card + " " + mountPoint + " vfat rw,relatime 0 0\n").getBytes());
		new File(mounts.getParentFile(), "unrooted").delete();
		if (!rooted)
			new File(mounts.getParentFile(), "unrooted").createNewFile();
		DashBoardActivity.isRooted = rooted;
	}

	/** Starts, as the system would, the activity that the given one started last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper until the given activity has started another, or gives up. */
	static void waitForNext(Activity from) throws Exception {
		for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Runs the main looper until the given activity finishes, or gives up. */
	static void waitForFinish(Activity activity) throws Exception {
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A massive search of the card from the dashboard; gives the screen that it opens at its end. */
	static Intent search() throws Exception {
		DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
		dashboard.findViewById(com.shuju.proshujuhuifu.R.id.btn_massive_recovery).performClick();
		MainActivity main = next(dashboard);
		main.findViewById(com.shuju.proshujuhuifu.R.id.NextButton).performClick();
		Recerca recerca = next(main);
		recerca.rdt.join();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(recerca).getNextStartedActivity();
	}
}
