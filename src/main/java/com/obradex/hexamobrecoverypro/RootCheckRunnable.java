package com.obradex.hexamobrecoverypro;

final class RootCheckRunnable implements Runnable {
	final Logo owner;

	RootCheckRunnable(Logo logo) {
		owner = logo;
	}

	/**
	 * Stores the checkRoot result in DashBoardActivity.isRunning, which NextStepClickListener
	 * requires before going on.
	 */
	public final void run() {
		DashBoardActivity.isRunning = owner.checkRoot();
	}
}
