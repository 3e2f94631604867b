/*
 * Dialog button handler that finishes the owning LicenseCheck activity rather than just closing
 * the dialog.
 */
package com.obradex.hexamobrecoverypro;

import android.content.DialogInterface;

final class CloseLicenseListener implements DialogInterface.OnClickListener {
	final LicenseCheck owner;

	CloseLicenseListener(LicenseCheck licensecheck) {
		owner = licensecheck;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		owner.finish();
	}
}
