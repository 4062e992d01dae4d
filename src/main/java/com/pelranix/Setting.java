/*
 * Stores whether the location permission was granted, as a boolean in the private "setting"
 * preferences, which are separate from AppContext's app_config store.
 */
package com.pelranix;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings the user grants or refuses on the device.
 */
public class Setting {

    private static final String SETTING = "setting";
    private static final String KEY_LOCATION_PERMISSION = "location_permission";

    public static void updateLocationPermission(Context context, boolean granted) {
        SharedPreferences sp = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        // apply updates the in-memory value at once and writes to disk in the background.
        sp.edit().putBoolean(KEY_LOCATION_PERMISSION, granted).apply();
    }
}
