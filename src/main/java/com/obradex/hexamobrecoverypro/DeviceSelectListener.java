/*
 * Copies the storage target picked in MainActivity's dropdown into MainActivity's static fields,
 * where StorageDropdownAdapter and WipeRecoveredListener read it.
 */
package com.obradex.hexamobrecoverypro;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

final class DeviceSelectListener implements AdapterView.OnItemSelectedListener
{
	final MainActivity activity;
	
	DeviceSelectListener(MainActivity mainActivity)
	{
		activity = mainActivity;
	}
	
	@Override
	public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
	{
		// Position i indexes MainActivity.targetList directly, so the spinner's rows must stay in
		// the same order as that list. The item's name becomes targetPath and its path becomes
		// targetDevice.
		MainActivity.targetType = ((StorageItem) MainActivity.targetList.get(i)).fsType;
		MainActivity.targetPath = ((StorageItem) MainActivity.targetList.get(i)).name;
		MainActivity.targetDevice = ((StorageItem) MainActivity.targetList.get(i)).path;
		// A name containing "data" anywhere, such as "/data", recovers into the external storage
		// root. Any other name, such as "/mnt/usb", recovers into "/mnt/usb/recovered".
		if (MainActivity.targetPath.matches(".*data.*"))
		{
			MainActivity.recoveryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		else
		{
			MainActivity.recoveryPath = MainActivity.targetPath + "/recovered";
		}
		// StorageDropdownAdapter draws labels and icons only once this flag is true.
		MainActivity.targetSelected = true;
	}
	
	@Override
	public final void onNothingSelected(AdapterView adapterview)
	{
	}
}
