/*
 * Fills a wrapping layout with one picture view per path given to setImage. Glide loads each
 * picture with a placeholder and crops it to fill. A path is loaded as a local file when it exists
 * on the device, and otherwise from the network. Each picture has a delete mark shown according to
 * setShowDel. A tap on the mark passes the picture's index to the listener, which must update its
 * own list and call setImage again for the pictures to change.
 */
package com.pelranix.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelranix.Api.Urls;
import com.pelranix.R;
import com.pelranix.comm.widget.FlowTagLayout.FlowTagLayout;

import java.io.File;

/**
 * The pictures of a check item, in wrapping rows; with deleting on, each carries a delete mark
 * that tells the listener the picture's index.
 */
public class TweetPicturesLayout extends FlowTagLayout {

    /**
     * Read during setImage, so a change shows only on the next call.
     */
    private boolean mShowDel = true;
    private OnDelClickListener mOnDelClickListener;

    public TweetPicturesLayout(Context context) {
        super(context);
    }

    public TweetPicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowDel(boolean showDel) {
        mShowDel = showDel;
    }

    public void setmOnDelClickListener(OnDelClickListener listener) {
        mOnDelClickListener = listener;
    }

    /**
     * Shows the pictures: a local file by its path, anything else from the server.
     */
    public void setImage(String[] urls) {
        // Clears the old views first so repeated calls replace the pictures rather than add to
        // them.
        removeAllViews();
        if (urls == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(urls.length > 0 ? VISIBLE : GONE);
        for (int i = 0; i < urls.length; i++) {
            final int index = i;
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_tweet_picture, this, false);
            ImageView image = item.findViewById(R.id.iv_picture);
            View del = item.findViewById(R.id.iv_picture_del);
            // A null entry becomes an empty path so that startsWith and the file check below do
            // not throw.
            String url = urls[i] == null ? "" : urls[i];
            File file = new File(url);
            if (!url.startsWith("http") && file.exists()) {
                Glide.with(getContext()).load(file).placeholder(R.drawable.picture_placeholder).centerCrop().into(image);
            } else {
                // Example: a path that is not found on the device and does not start with http
                // gets Urls.SERVER put before it.
                String source = url.startsWith("http") ? url : Urls.SERVER + url;
                Glide.with(getContext()).load(source).placeholder(R.drawable.picture_placeholder).centerCrop().into(image);
            }
            del.setVisibility(mShowDel ? VISIBLE : GONE);
            del.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnDelClickListener != null) {
                        // index is fixed when the views are built, so it names the position in the
                        // array last given to setImage.
                        mOnDelClickListener.onDelClick(index);
                    }
                }
            });
            addView(item);
        }
    }

    public interface OnDelClickListener {
        void onDelClick(int index);
    }
}
