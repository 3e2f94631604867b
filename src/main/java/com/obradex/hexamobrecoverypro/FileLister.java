package com.obradex.hexamobrecoverypro;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Lists a folder's entries in name order and keeps the folder now shown.
 */
public class FileLister {
	private String currentDir = "/";

	/** Opens the folder that the browser starts at, making it first when create is set. */
	public ArrayList<String> openStartDirectory(String path, boolean create) {
		if (create)
			new File(path).mkdirs();
		return openDirectory(path);
	}

	public ArrayList<String> openDirectory(String path) {
		currentDir = path;
		String[] names = new File(path).list();
		ArrayList<String> entries = new ArrayList<String>();
		if (names != null)
			entries.addAll(Arrays.asList(names));
		Collections.sort(entries);
		return entries;
	}

	public ArrayList<String> getParentDirContents() {
		String parent = new File(currentDir).getParent();
		return openDirectory(parent == null ? "/" : parent);
	}

	public String getCurrentDir() {
		return currentDir;
	}
}
