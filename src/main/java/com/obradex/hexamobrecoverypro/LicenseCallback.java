package com.obradex.hexamobrecoverypro;

/**
 * Callbacks for LicenseCheck that do nothing once the activity is finishing. a() and c() make the
 * same static LicenseCheck call, and b() shows dialog 0. The byte constructor ignores its
 * argument.
 */
final class LicenseCallback implements com.a.a.a.a.m {
	final LicenseCheck owner;

	private LicenseCallback(LicenseCheck licensecheck) {
		owner = licensecheck;
	}

	LicenseCallback(LicenseCheck licensecheck, byte marker) {
		this(licensecheck);
	}

	public final void a() {
		if (!owner.isFinishing())
			LicenseCheck.access$000(owner);
	}

	public final void b() {
		if (!owner.isFinishing())
			owner.showDialog(0);
	}

	public final void c() {
		if (!owner.isFinishing())
			LicenseCheck.access$000(owner);
	}
}
