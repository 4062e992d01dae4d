package com.pelranix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.litesuits.orm.LiteOrm;
import com.pelranix.bean.User;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.StringUtils;

import java.io.File;

/**
 * The application: holds the logged-in user and the app's stored properties, both kept in
 * SharedPreferences so that they outlive the process.
 */
public class AppContext extends Application {

    private static final String PREF_NAME = "app_config";
    private static final String KEY_LOGIN_USER = "login_user";

    /**
     * True while a document upload is running: the upload service sets it when the upload starts
     * and clears it when the upload ends.
     */
    public static boolean uploadFalg = false;

    /**
     * Set at the start of onCreate. The static helpers below use it, so they work only after that.
     */
    private static AppContext instance;

    /**
     * The local database of the documents saved from the office editor.
     */
    public LiteOrm liteOrm;

    private User loginUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code run from here on can reach getInstance.
        instance = this;
        liteOrm = LiteOrm.newSingleInstance(this, "pelranix.db");
        // The user is stored as JSON by saveUserInfo. When it is absent, nobody is logged in.
        String json = getPreferences().getString(KEY_LOGIN_USER, null);
        loginUser = json == null ? null : new Gson().fromJson(json, User.class);
    }

    public static AppContext getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        return getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public User getLoginUser() {
        return loginUser;
    }

    /**
     * The field changes at once and apply writes the preferences in the background, so a read
     * right after this sees the new user.
     */
    public void saveUserInfo(User user) {
        loginUser = user;
        getPreferences().edit().putString(KEY_LOGIN_USER, new Gson().toJson(user)).apply();
    }

    public void cleanLoginInfo() {
        // Clears both the field and the stored copy, so the next launch also starts logged out.
        loginUser = null;
        getPreferences().edit().remove(KEY_LOGIN_USER).apply();
    }

    public boolean isLogin() {
        return loginUser != null;
    }

    /**
     * A stored property, or null when it was never set.
     */
    public String getProperty(String key) {
        return getPreferences().getString(key, null);
    }

    public void setProperty(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * A stored property, or defValue when it was never set.
     */
    public static String get(String key, String defValue) {
        // Valid only after onCreate has set instance.
        String value = instance.getProperty(key);
        return value == null ? defValue : value;
    }

    public static void showToast(String message) {
        // Nothing is shown for an empty message.
        if (!StringUtils.isEmpty(message)) {
            Toast.makeText(instance, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToastShort(String message) {
        if (!StringUtils.isEmpty(message)) {
            Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the office documents downloaded for reading or editing.
     */
    public void deleteOAFile() {
        FileUtils.clearFileWithPath(AppConfig.DEFAULT_SAVE_FILE_PATH);
    }

    /**
     * Removes the cached files and the temporary photos and signatures.
     */
    public void clearAppCache() {
        FileUtils.clearFileWithPath(getCacheDir().getAbsolutePath());
        // This is null when shared storage is not available, and then this step is skipped.
        File externalCache = getExternalCacheDir();
        if (externalCache != null) {
            FileUtils.clearFileWithPath(externalCache.getAbsolutePath());
        }
        // The downloaded documents are kept; deleteOAFile removes those.
        FileUtils.clearFileWithPath(AppConfig.DEFAULT_SAVE_TEMP_PATH);
    }
}
