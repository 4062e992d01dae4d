/*
 * Small device helpers: showing and hiding the soft keyboard for a view, checking whether the
 * active network is Wi-Fi, reading the app's version name, and checking for or launching another
 * installed app by package name.
 */
package com.pelranix.comm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelranix.AppContext;

/**
 * The device: keyboard, network, installed apps.
 */
public class TDevice {

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The keyboard belongs to whichever view in the window has focus, so that view's window
        // token is used, with the given view as the fallback.
        View focused = view.getRootView().findFocus();
        View target = focused != null ? focused : view;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public static void closeKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus is dropped first so the field does not keep the keyboard's target after it closes.
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        // showSoftInput acts on the focused view, so the view takes focus before the keyboard is
        // asked for.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isWifiOpen() {
        // Uses the app-wide context, so no caller context is needed. Only the currently active
        // network counts: Wi-Fi that is on but not in use gives false.
        ConnectivityManager cm = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getVersionName() {
        try {
            AppContext context = AppContext.getInstance();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found gives "".
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the launcher screen of the installed app.
     */
    public static void doStartApplicationWithPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets a non-Activity context start the screen; an app that is not installed
            // or has no launcher screen gives a null intent, so nothing opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
