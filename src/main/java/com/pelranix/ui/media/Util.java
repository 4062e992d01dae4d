package com.pelranix.ui.media;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the camera's pictures go, and the names they get.
 */
public class Util {

    /**
     * True only when the storage is mounted read-write; read-only media gives false.
     */
    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The camera folder, ending with "/", so that a picture's name can follow it.
     */
    public static String getCameraPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
    }

    /**
     * A new picture's file name from the time, e.g. "IMG_20240506_093012.jpg".
     */
    public static String getSaveImageFullName() {
        // The locale is fixed so the digits do not depend on the device's language; two pictures
        // taken in the same second get the same name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }
}
