/*
 * Connects a page's file input to the system file picker and returns the picked file to the page.
 * onShowFileChooser saves the page's callback and starts a chooser for any openable file. The
 * hosting Activity must forward its onActivityResult to this object, which answers the saved
 * callback and then clears it, so each request is answered once.
 */
package com.pelranix.comm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a page's file input open the device's file picker; the screen hands the picker's answer
 * back through onActivityResult.
 */
public class OpenFileWebChromeClient extends WebChromeClient {

    public static final int REQUEST_FILE_PICKER = 1;

    private final Activity mActivity;
    private ValueCallback<Uri[]> mFilePathCallback;

    public OpenFileWebChromeClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The Activity passed in is used first, and the WebView's own context otherwise. Only an
        // Activity can start a screen for a result, so returning false hands the request back to
        // the WebView's default handling.
        Context context = mActivity != null ? mActivity : webView.getContext();
        if (!(context instanceof Activity)) {
            return false;
        }
        // A request still waiting is ended with no file before the new one takes its place, so the
        // earlier page callback is not left open.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_FILE_PICKER);
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_PICKER || mFilePathCallback == null) {
            return;
        }
        // Only the single URI from getData is passed on; a cancel, a missing Intent or no data
        // gives the page null, meaning no file.
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        mFilePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        mFilePathCallback = null;
    }
}
