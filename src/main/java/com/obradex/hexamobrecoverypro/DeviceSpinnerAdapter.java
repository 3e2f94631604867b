/*
 * Adapter for MainActivity's device spinner. It reads from the static MainActivity.sourceList of
 * StorageInfo entries and inflates its rows with MainActivity.inflater. getView and
 * getDropDownView build the same row: the entry's name as folder text, its upper-cased fsType as
 * device text, and an icon picked from the name, path and fsType. Until DeviceSelectedListener
 * sets MainActivity.sourceSelected to true, every row is drawn blank.
 */
package com.obradex.hexamobrecoverypro;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuju.proshujuhuifu.R;

final class DeviceSpinnerAdapter extends BaseAdapter {
	final MainActivity owner;

	DeviceSpinnerAdapter(MainActivity mainactivity) {
		owner = mainactivity;
	}

	public final int getCount() {
		// A null list counts as empty, so the spinner has no rows until MainActivity fills
		// sourceList.
		if (MainActivity.sourceList != null)
			return MainActivity.sourceList.size();
		return 0;
	}

	/**
	 * A recycled view is reused; otherwise dropdown_item is inflated.
	 */
	public final View getDropDownView(int i, View view, ViewGroup viewgroup) {
		// Any NullPointerException during setup, such as a missing view id or a null fsType, is
		// swallowed, and the partly filled row is returned as it is.
		try {
			if (view == null)
				view = MainActivity.inflater.inflate(R.layout.dropdown_item, null);
			TextView folderText = (TextView) view.findViewById(R.id.folder);
			TextView deviceText = (TextView) view.findViewById(R.id.device);
			ImageView icon = (ImageView)view.findViewById(R.id.dropdowniconlist);
			// Until a source is chosen the row is blank. Icon and device text are INVISIBLE, so
			// they still take up their space.
			if(!MainActivity.sourceSelected) {
				icon.setVisibility(View.INVISIBLE);
				deviceText.setVisibility(View.INVISIBLE);
				folderText.setText("");
			} else { //selected
				icon.setVisibility(View.VISIBLE);
				deviceText.setVisibility(View.VISIBLE);
				final String deviceName = ((StorageInfo)MainActivity.sourceList.get(i)).path;
				final String diskName = ((StorageInfo)MainActivity.sourceList.get(i)).name;
				final String fsType = ((StorageInfo)MainActivity.sourceList.get(i)).fsType;
				// The bold span covers the whole name, but it only shows when one of the matches
				// below replaces the plain text.
				final SpannableString ss = new SpannableString(diskName);
				ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
				folderText.setText(diskName);
				// The plain name with the SD card icon is the default. Each check below can
				// override it, and a later match wins.
				icon.setImageResource(R.drawable.sdcardicon);
				// Example: fsType "vfat" and name "/mnt/usbdisk" match here, giving bold text and
				// the USB icon. If the path also contains /dev/block/vold, the next check puts the
				// SD card icon back.
				if(fsType.matches(".*fat.*") && diskName.matches(".*usb.*")) {
					folderText.setText(ss);
					icon.setImageResource(R.drawable.usbicon);
				}
				if(deviceName.matches(".*\\/dev\\/block\\/vold.*")) {
					folderText.setText(ss);
					icon.setImageResource(R.drawable.sdcardicon);
				}

				// matches needs the whole path to fit, so the path must end in "data":
				// ".../by-name/userdata" passes, but ".../data1" does not.
				if(deviceName.matches(".*\\/dev\\/block\\/platform.*data")) {
					folderText.setText(ss);
					icon.setImageResource(R.drawable.sdcardicon);
				}


				// fsType is shown upper-cased in parentheses, so "ext4" becomes "(EXT4)".
				deviceText.setText("("+((StorageInfo)MainActivity.sourceList.get(i)).fsType.toUpperCase()+")");
			}
		}
		catch (NullPointerException nullpointerexception) {
			return view;
		}
		return view;
	}

	/**
	 * Returns the entry's name string rather than the StorageInfo object.
	 */
	public final Object getItem(int i) {
		return ((StorageInfo)MainActivity.sourceList.get(i)).name;
	}

	public final long getItemId(int i) {
		return i;
	}

	/**
	 * Builds the same row as getDropDownView but keeps the views in fields; Spinner uses this row
	 * for the closed, selected item.
	 */
	public final View getView(int i, View view, ViewGroup viewgroup) {
		try {
			if (view == null)
				view = MainActivity.inflater.inflate(R.layout.dropdown_item, null);
			folderText = (TextView) view.findViewById(R.id.folder);
			deviceText = (TextView) view.findViewById(R.id.device);
			icon = (ImageView)view.findViewById(R.id.dropdowniconlist);
			if(!MainActivity.sourceSelected) {
				icon.setVisibility(View.INVISIBLE);
				deviceText.setVisibility(View.INVISIBLE);
				folderText.setText("");
			} else { //selected
				icon.setVisibility(View.VISIBLE);
				deviceText.setVisibility(View.VISIBLE);
				final String deviceName = ((StorageInfo)MainActivity.sourceList.get(i)).path;
				final String diskName = ((StorageInfo)MainActivity.sourceList.get(i)).name;
				final String fsType = ((StorageInfo)MainActivity.sourceList.get(i)).fsType;
					final SpannableString ss = new SpannableString(diskName);
					ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), 0);
				folderText.setText(diskName);
					icon.setImageResource(R.drawable.sdcardicon);
				if(fsType.matches(".*fat.*") && diskName.matches(".*usb.*")) {
						folderText.setText(ss);
						icon.setImageResource(R.drawable.usbicon);
				}
				if(deviceName.matches(".*\\/dev\\/block\\/vold.*")) {
						folderText.setText(ss);
						icon.setImageResource(R.drawable.sdcardicon);
				}

				if(deviceName.matches(".*\\/dev\\/block\\/platform.*data")) {
						folderText.setText(ss);
						icon.setImageResource(R.drawable.sdcardicon);
				}
					totalBytes = 0;
					freeBytes = 0;
						totalLabel = String.format(" %.2f GB ", (double) totalBytes / (MainActivity.bufferSize * MainActivity.bufferSize));
						freeLabel = String.format(" %.2f GB ", (double) freeBytes / (MainActivity.bufferSize * MainActivity.bufferSize));
				deviceText.setText("("+((StorageInfo)MainActivity.sourceList.get(i)).fsType.toUpperCase()+")");
			}
		}
		catch (NullPointerException nullpointerexception) {
			return view;
		}
		return view;
	}

	/**
	 * Written by getView on each call, while getDropDownView uses local variables instead.
	 */
	private TextView folderText;
	private TextView deviceText;
	ImageView icon;
	long totalBytes = 0;
	long freeBytes = 0;
	String totalLabel, freeLabel = null;
}
