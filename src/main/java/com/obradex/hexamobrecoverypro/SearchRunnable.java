/*
 * Runs its owning Recerca's search when whatever holds this Runnable calls run.
 */
package com.obradex.hexamobrecoverypro;

final class SearchRunnable implements Runnable {
	final Recerca owner;

	SearchRunnable(Recerca recerca) {
		owner = recerca;
	}

	public final void run() {
		owner.search();
	}
}
