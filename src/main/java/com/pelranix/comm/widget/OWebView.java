package com.pelranix.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows the HTML body of a detail (a notice, a log, a remark) fitted to the screen width.
 */
public class OWebView extends WebView {

    public OWebView(Context context) {
        super(context);
    }

    public OWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the body once the view is laid out; a null body shows an empty page.
     */
    public void loadDetailDataAsync(final String content) {
        // The viewport fits the page to the screen width; images shrink to it and long words
        // break.
        final String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
        // Posted to the view's queue, so the load runs later on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        });
    }
}
