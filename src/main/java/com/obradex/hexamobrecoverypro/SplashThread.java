/*
 * Waits two seconds on its own thread, then posts the owner's startTask to the given Handler. An
 * interrupt cuts the wait short, but the task is still posted.
 */
package com.obradex.hexamobrecoverypro;

import android.os.Handler;

final class SplashThread extends Thread {
	final Logo owner;

	SplashThread(Logo logo, Handler handler1) {
		super();
		owner = logo;
		handler = handler1;
	}

	public final void run() {
		try {
			sleep(2000L);
		}
		catch (InterruptedException interruptedexception) {
			interruptedexception.printStackTrace();
		}
		handler.post(owner.startTask);
	}

	private final Handler handler;
}
