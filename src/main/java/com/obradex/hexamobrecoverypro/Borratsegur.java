package com.obradex.hexamobrecoverypro;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.shuju.proshujuhuifu.R;

import java.io.File;

/**
 * Secure wipe: a file browser whose files are overwritten with zeros before they are deleted. It
 * opens at the recovered folder when MainActivity.openRecoveredFolder is set, else at external
 * storage.
 */
public class Borratsegur extends ListActivity implements DialogInterface.OnClickListener {
	/** The temp folder that DashBoardActivity makes */
	static File cacheFile = null;
	static ImageButton multiselectButton = null;
	EventHandler handler = null;
	TextView pathView = null;
	/** The files that the open question asks to wipe */
	String[] toWipe = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.borratsegur);
		if (MainActivity.openRecoveredFolder)
			handler = new EventHandler(this, new FileLister(), MainActivity.recoveryPath);
		else
			handler = new EventHandler(this, new FileLister());
		EventHandler.setAdapter(new FileListAdapter(this, handler));
		setListAdapter(EventHandler.adapter);
		pathView = (TextView) findViewById(R.id.path_label);
		pathView.setText(handler.fileSystem.getCurrentDir());
		handler.setLabelViews(pathView, null);
		findViewById(R.id.home_button).setOnClickListener(handler);
		findViewById(R.id.back_button).setOnClickListener(handler);
		multiselectButton = (ImageButton) findViewById(R.id.multiselect_button);
		multiselectButton.setOnClickListener(handler);
	}

	/** A folder opens; a file is asked about, or marked in multi-select. */
	@Override
	protected void onListItemClick(ListView listview, View view, int position, long id) {
		File file = new File(handler.fileSystem.getCurrentDir(), EventHandler.getItemAt(position));
		if (file.isDirectory()) {
			EventHandler.setItems(handler.fileSystem.openDirectory(file.getPath()));
			pathView.setText(handler.fileSystem.getCurrentDir());
		} else if (handler.isMultiSelectMode()) {
			if (!EventHandler.selectedItems.remove(file.getPath()))
				EventHandler.selectedItems.add(file.getPath());
			EventHandler.adapter.notifyDataSetChanged();
		} else {
			ask(new String[] { file.getPath() });
		}
	}

	/** The wipe button: asks once about every marked file. */
	public void wipeSelected(View view) {
		if (EventHandler.hasSelectedItems())
			ask(EventHandler.selectedItems.toArray(new String[0]));
	}

	private void ask(String[] paths) {
		toWipe = paths;
		new AlertDialog.Builder(this).setMessage(getString(R.string.WipeDialog, paths.length)).setPositiveButton(R.string.Yes, this).setNegativeButton(R.string.No, null).create().show();
	}

	public void onClick(DialogInterface dialog, int which) {
		for (String path : toWipe)
			handler.deleteFile(path);
	}
}
