/*
 * A Handler that only keeps a reference to its search screen.
 */
package com.obradex.hexamobrecoverypro;

import android.os.Handler;

final class MyHandler3 extends Handler {
	final Recerca owner;

	MyHandler3(Recerca recerca) {
		owner = recerca;
	}
}
