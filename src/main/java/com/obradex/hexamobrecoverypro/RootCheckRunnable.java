package com.obradex.hexamobrecoverypro;

final class RootCheckRunnable implements Runnable {
	final Logo owner;

	RootCheckRunnable(Logo logo) {
		owner = logo;
	}

	/**
	 * Stores the checkRoot result in DashBoardActivity.isRooted, which NextStepClickListener
	 * requires before going on.
	 */
	public final void run() {
		DashBoardActivity.isRooted = owner.checkRoot();
	}
}
