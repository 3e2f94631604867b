/*
 * Supplies MainActivity's storage-target spinner from the static MainActivity.targetList and draws
 * each StorageItem as a name label, a file-system tag and an icon. getView and getDropDownView
 * build rows the same way from the dropdown_item layout and reuse convertView when one is passed
 * in. Until MainActivity.targetSelected is true, rows are drawn blank with the icon and tag
 * hidden. A NullPointerException thrown while inflating or filling a row is caught, so the result
 * is a null, blank or partly filled row rather than a crash.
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

final class StorageDropdownAdapter extends BaseAdapter
{
	final MainActivity activity;
	/**
	 * getView rewrites freeBytes, usedBytes and the texts formatted from them for each row it
	 * fills, so they hold the values of the last row drawn.
	 */
	long freeBytes = 0;
	long usedBytes = 0;
	String freeText;
	/**
	 * iconView, folderView and deviceView are fields that getView overwrites, so they point at the
	 * views of the last row getView filled.
	 */
	ImageView iconView;
	String usedText = null;
	private TextView folderView;
	private TextView deviceView;
	
	StorageDropdownAdapter(MainActivity mainActivity)
	{
		this.activity = mainActivity;
	}
	
	@Override
	public final int getCount()
	{
		int i;
		// A null list counts as empty, so the spinner shows no rows until targetList is filled.
		if (MainActivity.targetList != null)
		{
			i = MainActivity.targetList.size();
		}
		else
		{
			i = 0;
		}
		return i;
	}
	
	@Override
	public final View getDropDownView(int i, View view, ViewGroup viewgroup)
	{
		View view1;
		// A recycled row is reused as it is and refilled below. Only a missing row is inflated.
		if (view != null)
		{
			view1 = view;
		}
		else
		{
			try
			{
				view = MainActivity.inflater.inflate(R.layout.dropdown_item, null);
				view1 = view;
			}
			catch (NullPointerException nullpointerexception)
			{
				// If inflation throws, for example because inflater is null, the null view that
				// was passed in is returned.
				return view;
			}
		}
		try
		{
			TextView textview;
			TextView textview1;
			ImageView imageview;
			textview = (TextView) view1.findViewById(R.id.folder);
			textview1 = (TextView) view1.findViewById(R.id.device);
			imageview = (ImageView) view1.findViewById(R.id.dropdowniconlist);
			String deviceName;
			String diskName;
			String fsType;
			// Before any target is chosen, the text is cleared and the icon and tag are hidden, so
			// a recycled row does not keep an earlier target's label.
			if (!MainActivity.targetSelected)
			{
				imageview.setVisibility(View.INVISIBLE);
				textview1.setVisibility(View.INVISIBLE);
				textview.setText("");
			}
			else
			{
				imageview.setVisibility(View.VISIBLE);
				textview1.setVisibility(View.VISIBLE);
				deviceName = ((StorageItem) MainActivity.targetList.get(i)).path;
				diskName = ((StorageItem) MainActivity.targetList.get(i)).name;
				fsType = ((StorageItem) MainActivity.targetList.get(i)).fsType;
				// A bold copy of the name is built first, but it is shown only if one of the three
				// checks below matches. Otherwise the plain name with the SD card icon stays.
				SpannableString spannablestring = new SpannableString(diskName);
				spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, spannablestring.length(), 0);
				textview.setText(diskName);
				imageview.setImageResource(R.drawable.sdcardicon);
				// FAT-formatted USB mounts get a bold label and the USB icon
				if (fsType.matches(".*fat.*") && diskName.matches(".*usb.*"))
				{
					textview.setText(spannablestring);
					imageview.setImageResource(R.drawable.usbicon);
				}
				// The checks run in order and the last match wins. For example, a FAT item named
				// with usb whose device path also contains /dev/block/vold ends with the SD card
				// icon, not the USB icon.
				if (deviceName.matches(".*\\/dev\\/block\\/vold.*"))
				{
					textview.setText(spannablestring);
					imageview.setImageResource(R.drawable.sdcardicon);
				}
				// matches() tests the whole string, so the device path must end in data, for
				// example /dev/block/platform/x/by-name/userdata.
				if (deviceName.matches(".*\\/dev\\/block\\/platform.*data"))
				{
					textview.setText(spannablestring);
					imageview.setImageResource(R.drawable.sdcardicon);
				}
				// The tag shows the file-system type in upper case inside parentheses, so vfat
				// becomes (VFAT).
				textview1.setText("(" + ((StorageItem) MainActivity.targetList.get(i)).fsType.toUpperCase() + ")");
			}
		}
		catch (NullPointerException nullpointerexception1)
		{
		}
		return view1;
	}
	
	@Override
	public final Object getItem(int i)
	{
		// Returns the item's name string, not the StorageItem. Unlike getCount, this method does
		// not check targetList for null.
		return ((StorageItem) MainActivity.targetList.get(i)).name;
	}
	
	@Override
	public final long getItemId(int i)
	{
		// Ids are simply positions, so an id follows a position rather than a particular device if
		// targetList is reordered.
		return i;
	}
	
	/**
	 * Follows the same steps as getDropDownView, but also stores the row's views in fields and
	 * formats free and used sizes.
	 */
	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		View view1;
		if (view != null)
		{
			view1 = view;
		}
		else
		{
			try
			{
				view = MainActivity.inflater.inflate(R.layout.dropdown_item, null);
				view1 = view;
			}
			catch (NullPointerException nullpointerexception)
			{
				return view;
			}
		}
		try
		{
			folderView = (TextView) view1.findViewById(R.id.folder);
			deviceView = (TextView) view1.findViewById(R.id.device);
			iconView = (ImageView) view1.findViewById(R.id.dropdowniconlist);
			String deviceName;
			String diskName;
			String fsType;
			if (!MainActivity.targetSelected)
			{
				iconView.setVisibility(View.INVISIBLE);
				deviceView.setVisibility(View.INVISIBLE);
				folderView.setText("");
			}
			else
			{
				iconView.setVisibility(View.VISIBLE);
				deviceView.setVisibility(View.VISIBLE);
				deviceName = ((StorageItem) MainActivity.targetList.get(i)).path;
				diskName = ((StorageItem) MainActivity.targetList.get(i)).name;
				fsType = ((StorageItem) MainActivity.targetList.get(i)).fsType;
				SpannableString spannablestring = new SpannableString(diskName);
				spannablestring.setSpan(new StyleSpan(Typeface.BOLD), 0, spannablestring.length(), 0);
				folderView.setText(diskName);
				iconView.setImageResource(R.drawable.sdcardicon);
				// FAT-formatted USB mounts get a bold label and the USB icon
				if (fsType.matches(".*fat.*") && diskName.matches(".*usb.*"))
				{
					folderView.setText(spannablestring);
					iconView.setImageResource(R.drawable.usbicon);
				}
				if (deviceName.matches(".*\\/dev\\/block\\/vold.*"))
				{
					folderView.setText(spannablestring);
					iconView.setImageResource(R.drawable.sdcardicon);
				}
				if (deviceName.matches(".*\\/dev\\/block\\/platform.*data"))
				{
					folderView.setText(spannablestring);
					iconView.setImageResource(R.drawable.sdcardicon);
				}
				freeBytes = 0L;
				usedBytes = 0L;
				// Each byte count is divided by MainActivity.bufferSize squared and printed with
				// two decimals, padded with spaces, in the default locale. The results are only
				// stored in fields and are not shown in this row.
				freeText = String.format(" %.2f GB ", (double) freeBytes / (MainActivity.bufferSize * MainActivity.bufferSize));
				usedText = String.format(" %.2f GB ", (double) usedBytes / (MainActivity.bufferSize * MainActivity.bufferSize));
				deviceView.setText("(" + ((StorageItem) MainActivity.targetList.get(i)).fsType.toUpperCase() + ")");
			}
		}
		catch (NullPointerException nullpointerexception1)
		{
		}
		return view1;
	}
}
