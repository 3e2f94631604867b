/*
 * Runs as an AsyncTask with the browser's EventHandler. Before the work starts, it marks the
 * handler as deleting and registers itself as the current task. The paths are then wiped on the
 * worker thread. Back on the UI thread, it ends deleting, resets multi-select and relists the
 * current folder.
 */
package com.obradex.hexamobrecoverypro;

import com.shuju.proshujuhuifu.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Wipes files: overwrites each one's bytes with zeros in place, then deletes it; a folder with all
 * it holds.
 */
final class DeleteFileTask extends FileTask {
	final EventHandler handler;

	DeleteFileTask(EventHandler eventhandler) {
		handler = eventhandler;
	}

	@Override
	protected final void onPreExecute() {
		handler.isDeleting = true;
		handler.currentTask = this;
	}

	@Override
	protected final Void doInBackground(String... paths) {
		for (String path : paths)
			wipe(new File(path));
		return null;
	}

	/**
	 * listFiles is null for a plain file, so files are overwritten and folders recurse; each
	 * folder is emptied before its own delete.
	 */
	private void wipe(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children)
				wipe(child);
		} else {
			try {
				RandomAccessFile out = new RandomAccessFile(file, "rw");
				// With a 4096-byte buffer, a 10000-byte file is written as 4096, 4096 and 1808
				// bytes.
				for (long left = file.length(); left > 0; left -= EventHandler.copyBuffer.length)
					out.write(EventHandler.copyBuffer, 0, (int) Math.min(left, EventHandler.copyBuffer.length));
				// Syncing pushes the overwrite to storage before the file is removed.
				out.getFD().sync();
				out.close();
			} catch (IOException e) {
			}
		}
		// Runs even when the overwrite threw, so the file is still deleted.
		file.delete();
	}

	@Override
	protected final void onPostExecute(Void result) {
		EventHandler.endDeleting(handler);
		Borratsegur.multiselectButton.setImageResource(R.drawable.multiselect_icon);
		EventHandler.adapter.clearMultiSelect();
		EventHandler.setItems(handler.fileSystem.openDirectory(handler.fileSystem.getCurrentDir()));
	}
}
