package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.a.a.a.a.Checker;
import com.shuju.proshujuhuifu.R;

/**
 * The launcher: runs the licence check, then opens the splash (allowed) or the unlicensed dialog.
 */
public class LicenseCheck extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Checker().checkAccess(new LicenseCallback(this, (byte)0));
	}

	// Opens the splash and leaves the licence check.
	static void access$000(LicenseCheck activity) {
		activity.startActivity(new Intent(activity, Logo.class));
		activity.finish();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return new AlertDialog.Builder(this).setTitle(R.string.unlicensed_dialog_title).setMessage(R.string.unlicensed_dialog_body).setCancelable(false).setPositiveButton(R.string.buy_button, new BuyClickListener(this)).setNegativeButton(R.string.quit_button, new CloseLicenseListener(this)).create();
	}
}
