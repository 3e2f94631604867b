/*
 * Holds one source entry's name, path and file-system type. setFsType also copies the type into
 * the static MainActivity.sourceType, so the last call wins across all instances.
 */
package com.obradex.hexamobrecoverypro;

public final class StorageInfo
{
	String name;
	String path;
	String fsType;
	final MainActivity activity;
	
	public StorageInfo(MainActivity mainActivity)
	{
		activity = mainActivity;
		path = null;
		name = null;
		fsType = null;
	}
	
	public final void setFsType(String paramString)
	{
		this.fsType = paramString;
		MainActivity.sourceType = this.fsType;
	}
}
