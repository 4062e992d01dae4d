/*
 * Serializable holder of public settings with defaults, such as hidden-file visibility, a filter
 * list, root and start paths and selection mode, so it serializes as one object.
 */
package com.pelranix.comm.config;

import java.io.Serializable;

public class FileConfig implements Serializable {
	public static final String FILE_CONFIG="fileConfig";
	public boolean showHiddenFiles = false;
	public int theme = 1;
	public int filterModel = -1;
	public String[] filter;
	public boolean positiveFiter=true;
	public String title = "选择文件";
	public boolean easyMode = false;
	public String rootPath="/sdcard/";
	public String startPath="/sdcard/";
	public boolean multiModel = false;
	public int selectType= 100;
	public boolean actionBarMode = true;
}
