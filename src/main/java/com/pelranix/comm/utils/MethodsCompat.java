/*
 * Thin static wrappers over platform calls for activities, views, windows, thumbnails and the
 * cache directory. Three of them check the running SDK level first and do nothing below it: API 11
 * for recreate and setLayerType, and API 14 for setUiOptions. The others forward directly with no
 * check.
 */
package com.pelranix.comm.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import java.io.File;

public class MethodsCompat {

    public static void overridePendingTransition(Activity activity, int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public static Bitmap getThumbnail(ContentResolver cr, long origId, int kind,
                                      BitmapFactory.Options options) {
        return MediaStore.Images.Thumbnails.getThumbnail(cr, origId, kind, options);
    }

    public static File getExternalCacheDir(Context context) {
        // The platform returns null here when shared storage is not available, so callers must
        // handle a null directory.
        return context.getExternalCacheDir();
    }

    /**
     * Call {@link Activity#recreate()} if sdk >= 11, otherwise do nothing
     */
    public static void recreate(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            activity.recreate();
        }
    }

    /**
     * @param view
     * @param layerType
     * @param paint     It is okay to set paint to null
     */
    public static void setLayerType(View view, int layerType, Paint paint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setLayerType(layerType, paint);
        }
    }

    /**
     * Call {@link Window#setUiOptions(int)} if sdk >= 14, otherwise do nothing
     */
    public static void setUiOptions(Window window, int uiOptions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            window.setUiOptions(uiOptions);
        }
    }
}
