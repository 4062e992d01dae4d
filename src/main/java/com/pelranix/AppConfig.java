package com.pelranix;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on the device.
 */
public class AppConfig {

    /**
     * Read once, when the class loads. It ends with a separator, so subfolders are appended
     * directly, as in pelranix/temp/.
     */
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "pelranix" + File.separator;

    /**
     * Photos and signatures taken for a form before they are uploaded.
     */
    public static final String DEFAULT_SAVE_TEMP_PATH = ROOT_PATH + "temp" + File.separator;

    /**
     * Office documents downloaded for reading or editing.
     */
    public static final String DEFAULT_SAVE_FILE_PATH = ROOT_PATH + "download" + File.separator;
}
