/*
 * Backed by EventHandler.items, with marks kept as full paths in EventHandler.selectedItems.
 * getView colours a row when its path is marked, and clearMultiSelect empties the marks and leaves
 * multi-select mode.
 */
package com.obradex.hexamobrecoverypro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * The browser's list over EventHandler.items; in multi-select the marked entries show highlighted.
 */
public class FileListAdapter extends ArrayAdapter<String> {
	final EventHandler handler;

	FileListAdapter(Context context, EventHandler eventhandler) {
		super(context, android.R.layout.simple_list_item_1, EventHandler.items);
		handler = eventhandler;
		// Building a new adapter replaces the mark list, so earlier marks are dropped.
		EventHandler.selectedItems = new ArrayList<String>();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// Marks hold full paths, so a name is joined to the current folder; the same name in
		// another folder is not highlighted.
		boolean marked = EventHandler.selectedItems.contains(new File(handler.fileSystem.getCurrentDir(), getItem(position)).getPath());
		// Reset to 0 (transparent) so a recycled row does not keep an old highlight.
		view.setBackgroundColor(marked ? 0xFF1E5AA8 : 0);
		return view;
	}

	/** Clears the marks and leaves multi-select. */
	public void clearMultiSelect() {
		EventHandler.selectedItems.clear();
		EventHandler.leaveMultiSelect(handler);
		notifyDataSetChanged();
	}
}
