/*
 * A Handler that only keeps a reference to its search screen.
 */
package com.obradex.hexamobrecoverypro;

import android.os.Handler;

final class MyHandler2 extends Handler {
	final Recerca owner;

	MyHandler2(Recerca recerca) {
		owner = recerca;
	}
}
