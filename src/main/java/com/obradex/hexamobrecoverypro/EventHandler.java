/*
 * Click handler for the file browser, built around a static list of paths that the FileListAdapter
 * displays. Each constructor loads a first listing into that list, from a given start folder or
 * from external storage. setItems later refills the same list and tells the adapter, so setAdapter
 * must have been called first. onClick handles home, back and the multi-select toggle. Leaving a
 * directory turns multi-select off and cancels any running FileTask. deleteFile starts a
 * DeleteFileTask and returns right away.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.shuju.proshujuhuifu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public class EventHandler extends Activity implements View.OnClickListener
{
	final Context context;
	public final FileLister fileSystem;	
	/**
	 * Static, and each constructor replaces it, so getItemAt and setItems always work on the list
	 * of the most recently built handler.
	 */
	public static ArrayList<String> items = null;
	public static FileListAdapter adapter = null;	
	public static ArrayList<String> selectedItems = null;
	
	
	private TextView pathView;
	TextView infoView;	
	
	boolean multiSelectMode = false;	
	boolean isDeleting = false;
	boolean refreshEnabled = true;
	
	int selectedPosition = -1;	
	
	File tempFile = null;
	static String lastPath = null;	
	
	Thread workerThread = null;
	InputStream inputStream = null;
	FileOutputStream outputStream	= null;
	byte[] buffer = null;
	String keyword = "Borratsegur";
	FileTask currentTask;

	static Process shellProcess = null;
	/**
	 * Copied once when the class loads, so it stays null if that happens before
	 * DashBoardActivity.onCreate sets dataDir.
	 */
	static String appDataDir = DashBoardActivity.dataDir;

	static byte[] copyBuffer = new byte[1024];


	public EventHandler(Context context, FileLister fileSystem, String startFolder){

		this.context = context;
		this.fileSystem = fileSystem;
		items = new ArrayList<String>(this.fileSystem.openStartDirectory(startFolder, true));
	}

	/**
	 * Returns null outside 0..size-1; e.g. with 3 items, positions 3 and -1 both give null.
	 */
	public static String getItemAt(int pos)
	{
		if ((pos <= items.size() - 1) && (pos >= 0)) {
			return items.get(pos);
		}

		return null;
	}

	public static void setAdapter(FileListAdapter paramFileListAdapter)
	{
		adapter = paramFileListAdapter;
	}

	/**
	 * The argument must be a different list from items, because items is cleared before copying;
	 * adapter must be non-null for the final notify.
	 */
	public static void setItems(ArrayList<String> paramArrayList)
	{
		if (!items.isEmpty()) {
			items.clear();
		}
		Iterator localIterator = paramArrayList.iterator();

		while (localIterator.hasNext()) {
			String str = (String)localIterator.next();
			items.add(str);
		}
		adapter.notifyDataSetChanged();
	}

	static void leaveMultiSelect(EventHandler handler)
	{
		handler.multiSelectMode = false;
	}

	public static boolean hasSelectedItems(){
		if ((selectedItems != null) && (selectedItems.size() > 0)) return true;
		else return false;
	}

	/**
	 * Stops the task and drops the reference, so a second call does nothing.
	 */
	private void cancelTask(){
		if (currentTask != null){
			currentTask.stopTask();
			currentTask = null;
		}
	}

	static void endDeleting(EventHandler handler)
	{
		handler.isDeleting = false;
	}

	public final void setLabelViews(TextView pathView, TextView infoView) {
		this.pathView = pathView;
		this.infoView = infoView;
	}

	public final void setRefreshEnabled(boolean enabled) {
		this.refreshEnabled = enabled;

	}



	public EventHandler(Context context, FileLister fileSystem) {
		this.context = context;
		this.fileSystem = fileSystem;
		items = new ArrayList<String>(this.fileSystem.openDirectory(Environment.getExternalStorageDirectory().getPath()));
	}

	public final boolean isMultiSelectMode() {
		return multiSelectMode;
	}

	@Override
	public boolean deleteFile(String path)
	{
		// The task runs asynchronously, so the returned isDeleting is the flag as it stands right
		// after starting, not the outcome of the delete.
		new DeleteFileTask(this).execute(new String[] { path });
		return isDeleting;
	}



	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.home_button:
			// Leaving multi-select resets the toolbar icon and the adapter's selection before the
			// listing changes.
			if (multiSelectMode)
			{
				Borratsegur.multiselectButton.setImageResource(R.drawable.multiselect_icon);
				adapter.clearMultiSelect();
				Toast.makeText(context, "Multi-select is now off", Toast.LENGTH_SHORT).show();
			}				

			cancelTask();

			// Home always goes to the external storage root, whatever the current directory.
			setItems(fileSystem.openDirectory(Environment.getExternalStorageDirectory().getAbsolutePath()));

			if (pathView != null)
			{
				pathView.setText(fileSystem.getCurrentDir());
			}	
			break;

		case R.id.back_button:
			// At "/" there is no parent, so Back does nothing there.
			if (!"/".equals(fileSystem.getCurrentDir()))
			{
				if (multiSelectMode)
				{
					Borratsegur.multiselectButton.setImageResource(R.drawable.multiselect_icon);
					adapter.clearMultiSelect();
					Toast.makeText(context, "Multi-select is now off", Toast.LENGTH_SHORT).show();
				}
				cancelTask();

				setItems(fileSystem.getParentDirContents());
				if (pathView != null)
				{
					pathView.setText(fileSystem.getCurrentDir());
				}
			}	
			break;

		case R.id.multiselect_button:
			// Turning multi-select off resets the icon and clears the adapter's selection; turning
			// it on sets the pressed icon and the mode flag.
			if (multiSelectMode)
			{
				Borratsegur.multiselectButton.setImageResource(R.drawable.multiselect_icon);
				adapter.clearMultiSelect();
			}
			else
			{
				Borratsegur.multiselectButton.setImageResource(R.drawable.multiselect_icon_pressed);
				multiSelectMode = true;
			}
			break;
		
		}
	}

}
