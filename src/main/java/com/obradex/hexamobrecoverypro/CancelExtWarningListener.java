/*
 * Close button of the ext warning that DeviceSelectedListener shows during massive recovery;
 * cancelling it keeps the source already marked as selected.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CancelExtWarningListener implements DialogInterface.OnClickListener {
	final DeviceSelectedListener owner;

	CancelExtWarningListener(DeviceSelectedListener listener) {
		owner = listener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
