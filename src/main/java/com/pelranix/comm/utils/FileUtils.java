package com.pelranix.comm.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Files and folders on the device.
 */
public class FileUtils {

    public static boolean checkFilePathExists(String path) {
        // A blank path, as StringUtils.isEmpty judges it, counts as missing.
        return !StringUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Makes the folder and its parents when missing.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // Also true when the path already exists as a plain file rather than a folder.
        return dir.exists() || dir.mkdirs();
    }

    public static boolean deleteFileWithPath(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // Plain files only; a folder path returns false and is left in place.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes everything inside the folder and keeps the folder.
     */
    public static void clearFileWithPath(String filePath) {
        File[] files = new File(filePath).listFiles();
        // null when the path is no folder or cannot be listed.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are emptied first, since File.delete removes only an empty folder.
                clearFileWithPath(file.getAbsolutePath());
            }
            file.delete();
        }
    }

    /**
     * The file path of a content or file Uri, or null when it has none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri carries its path itself; other schemes go through the content resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A provider without a DATA column throws here, which is caught and gives null; a
                // null DATA value gives null too.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
