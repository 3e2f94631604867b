package com.obradex.hexamobrecoverypro;

/**
 * Marks every found file (select all) or unmarks every one (select none), then tells the screen.
 */
final class CheckingRunnable implements Runnable {
	final Dialogchecking owner;

	CheckingRunnable(Dialogchecking dialogchecking) {
		owner = dialogchecking;
	}

	public final void run() {
		if (DashBoardActivity.checkingAll || DashBoardActivity.uncheckingAll) {
			SqlHelper database = new SqlHelper(owner, OthersTabActivity.dataDir + "/.databases/");
			database.open();
			database.writableDb.execSQL("UPDATE TableRecoverables SET selected = ?", new Object[] { DashBoardActivity.checkingAll ? 1 : 0 });
			database.close();
		}
		owner.updateHandler.sendMessage(owner.updateHandler.obtainMessage(0, 100, 0));
		owner.resultHandler.sendEmptyMessage(0);
	}
}
