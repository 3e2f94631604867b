/*
 * Holds one storage target's name, path and file-system type. setFsType also copies the type into
 * the static MainActivity.targetType, which DeviceSelectListener also writes.
 */
package com.obradex.hexamobrecoverypro;

public final class StorageItem
{
String name;
String path;
String fsType;
final MainActivity activity;

public StorageItem(MainActivity mainActivity)
{
	activity = mainActivity;
	path = null;
	name = null;
	fsType = null;
}

public final void setFsType(String paramString)
{
	fsType = paramString;
	MainActivity.targetType = fsType;
}
}
