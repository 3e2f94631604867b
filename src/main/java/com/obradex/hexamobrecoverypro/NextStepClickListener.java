/*
 * Handles MainActivity's next-step button, either showing a blocking dialog or moving on to the
 * next screen. It reads DashBoardActivity.isRooted, which RootCheckRunnable fills, and the source
 * flags that DeviceSelectedListener sets. It also reads the target list and the two recovery-mode
 * flags. Each dialog's Close button has its own listener: the warnings only close, while the
 * no-root and no-device dialogs also finish MainActivity.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.shuju.proshujuhuifu.R;

final class NextStepClickListener implements View.OnClickListener {
	final MainActivity owner;

	NextStepClickListener(MainActivity mainactivity) {
		owner = mainactivity;
	}

	/**
	 * Checks run in order: root (isRooted), then at least one source and one target, then both
	 * selected. Only after that is the next screen chosen.
	 */
	public final void onClick(View view) {
		if (DashBoardActivity.isRooted)
			if (MainActivity.sourceList.size() != 0 && MainActivity.targetList.size() != 0) {
				if (MainActivity.sourceSelected && MainActivity.targetSelected) {
					// For ext sources ("ext4" matches, "vfat" does not), massive recovery only
					// warns and stays through NextStepExtWarningListener, and normal recovery
					// finishes and opens TypeSpecific.
					if (MainActivity.sourceType.matches(".*ext.*")) {
						if (DashBoardActivity.isMassiveRecovery) {
							android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
							builder.setMessage(R.string.Nomesespodenescanetjarfatambselectiu).setCancelable(false).setNegativeButton(R.string.Close, new NextStepExtWarningListener(this));
							AlertDialog alertdialog = builder.create();
							alertdialog.show();
						}
						if (DashBoardActivity.isNormalRecovery) {
							owner.finish();
							// Each started Intent is also kept in the static MainActivity.intent.
							MainActivity.intent = new Intent(owner, TypeSpecific.class);
							owner.startActivity(MainActivity.intent);
						}
					} else {
						// Any other fs type finishes MainActivity first, then opens Recerca for
						// massive or TypeSpecific for normal recovery. With neither mode flag set,
						// it just closes.
						owner.finish();
						if (DashBoardActivity.isMassiveRecovery) {
							MainActivity.intent = new Intent(owner, Recerca.class);
							owner.startActivity(MainActivity.intent);
						}
						if (DashBoardActivity.isNormalRecovery) {
							MainActivity.intent = new Intent(owner, TypeSpecific.class);
							owner.startActivity(MainActivity.intent);
						}
					}
				} else {
					// Both lists have entries, but the source, the target or both are still
					// unselected.
					android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
					builder.setMessage(R.string.SelectDevicesCorrectly).setCancelable(false).setNegativeButton(R.string.Close, new CancelDeviceWarningListener(this));
					AlertDialog alertdialog = builder.create();
					alertdialog.show();
				}
			} else {
				android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
				builder.setMessage(R.string.MainActivityNoDevice).setCancelable(false).setNegativeButton(R.string.Close, new CloseNoDeviceListener(this));
				AlertDialog alertdialog = builder.create();
				alertdialog.show();
			}
        else {
			// isRooted is false, so no device or selection checks run, and this dialog's Close
			// finishes MainActivity.
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
			builder.setTitle(R.string.noroottitle);
			builder.setIcon(R.drawable.actionbarlogo3_btn);
			builder.setMessage(R.string.NoRootPermissions).setCancelable(false).setNegativeButton(R.string.Close, new CloseNoRootListener(this));
			AlertDialog alertdialog = builder.create();
			alertdialog.show();
		}
	}
}
