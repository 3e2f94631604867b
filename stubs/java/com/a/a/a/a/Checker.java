// Stand-in for the licensing library's checker and its licence server, which can't be had here:
// like a server that holds no licence for this app, it always refuses.
package com.a.a.a.a;

import android.os.Handler;
import android.os.Looper;

public final class Checker {
	/** Answers not allowed, on the main thread, as the server's answer would arrive. */
	public void checkAccess(final m callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.b();
			}
		});
	}
}
