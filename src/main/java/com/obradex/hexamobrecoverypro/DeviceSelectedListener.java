/*
 * Selection handler for MainActivity's source spinner. It copies the chosen StorageInfo's fsType,
 * name and path into MainActivity's static source fields, works out the recovery folder and marks
 * a source as selected. For an ext source during massive recovery it warns at once but keeps the
 * selection.
 */
package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.shuju.proshujuhuifu.R;

final class DeviceSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
	final MainActivity owner;

	DeviceSelectedListener(MainActivity mainactivity) {
		owner = mainactivity;
	}

	public final void onItemSelected(AdapterView adapterview, View view, int i, long l) {
		MainActivity.sourceType = ((StorageInfo)MainActivity.sourceList.get(i)).fsType;
		MainActivity.sourcePath = ((StorageInfo)MainActivity.sourceList.get(i)).name;
		MainActivity.sourceDevice = ((StorageInfo)MainActivity.sourceList.get(i)).path;
		// A name that matches .*data.* recovers to the external storage root, and any other name
		// gets a subfolder: for example, /storage/usb gives /storage/usb/recovered.
		if (MainActivity.sourcePath.matches(".*data.*"))
			MainActivity.recoveryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		else
			MainActivity.recoveryPath = MainActivity.sourcePath + "/recovered";
		MainActivity.sourceSelected = true;
		if (MainActivity.sourceType.matches(".*ext.*") && DashBoardActivity.isMassiveRecovery) {
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner);
			builder.setMessage(R.string.Nomesespodenescanetjarfatambselectiu).setCancelable(false).setNegativeButton(R.string.Close, new CancelExtWarningListener(this));
			AlertDialog alertdialog = builder.create();
			alertdialog.show();
		}
	}

	public final void onNothingSelected(AdapterView adapterview) {

	}
}
