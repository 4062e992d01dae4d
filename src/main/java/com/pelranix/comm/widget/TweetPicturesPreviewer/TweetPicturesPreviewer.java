/*
 * Shows picked pictures as tiles in a wrapping row, each with a delete mark, followed by an add
 * tile that opens the gallery through a headless fragment. The fragment copies the chosen image
 * into the cache when needed and gives its path back through addPath. Each add or delete rebuilds
 * every tile from mPaths and sends all the paths to the callback.
 */
package com.pelranix.comm.widget.TweetPicturesPreviewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelranix.R;
import com.pelranix.comm.widget.FlowTagLayout.FlowTagLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a check item, with an add tile that opens the gallery and a delete mark
 * on each; every change hands the whole list of file paths to the callback.
 */
public class TweetPicturesPreviewer extends FlowTagLayout {

    private static final String PICK_TAG = "tweet_pictures_pick";
    /**
     * File paths in the order they were added; the tiles are always drawn from this list.
     */
    private final List<String> mPaths = new ArrayList<>();
    private SelectImagecallback mCallback;

    public TweetPicturesPreviewer(Context context) {
        this(context, null);
    }

    public TweetPicturesPreviewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drawing at once means an empty previewer still shows the add tile.
        draw();
    }

    public void setSelectImagecallback(SelectImagecallback callback) {
        mCallback = callback;
    }

    private void draw() {
        // Every tile is rebuilt from mPaths, with the add tile placed last.
        removeAllViews();
        for (final String path : mPaths) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_tweet_picture, this, false);
            Glide.with(getContext()).load(new File(path)).centerCrop()
                    .into((ImageView) item.findViewById(R.id.iv_picture));
            item.findViewById(R.id.iv_picture_del).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first entry equal to this path, then redraws and reports.
                    mPaths.remove(path);
                    changed();
                }
            });
            addView(item);
        }
        View add = LayoutInflater.from(getContext()).inflate(R.layout.item_tweet_picture_add, this, false);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        addView(add);
    }

    private void changed() {
        draw();
        if (mCallback != null) {
            // The callback gets a new array holding every current path, not only the change.
            mCallback.path(mPaths.toArray(new String[0]));
        }
    }

    /**
     * Called by PickFragment once a picture file is ready.
     */
    void addPath(String path) {
        mPaths.add(path);
        changed();
    }

    private void pick() {
        Context context = getContext();
        // A view's context can be a wrapper, such as a themed one, so wrappers are unwrapped until
        // a FragmentActivity appears; with none, the add tile does nothing.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        // The fragment is found by tag so repeated taps reuse one instance.
        PickFragment fragment = (PickFragment) fm.findFragmentByTag(PICK_TAG);
        if (fragment == null) {
            fragment = new PickFragment();
            // commitNow attaches the fragment right away, since a fragment must be attached before
            // it can call startActivityForResult.
            fm.beginTransaction().add(fragment, PICK_TAG).commitNow();
        }
        fragment.pick(this);
    }

    public interface SelectImagecallback {
        void path(String[] path);
    }

    /**
     * Receives the gallery's answer for the previewer that asked; the picture is copied into the
     * app's cache so that it can be read and uploaded as a file.
     */
    public static class PickFragment extends Fragment {
        /**
         * The fragment keeps only the last previewer that asked, and the result goes to that one.
         */
        private static final int REQUEST_PICK = 0x71;
        private TweetPicturesPreviewer mTarget;

        void pick(TweetPicturesPreviewer target) {
            mTarget = target;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null
                    || data.getData() == null || mTarget == null) {
                return;
            }
            Uri uri = data.getData();
            // A file URI already names a readable path, so it is used as it is.
            if ("file".equals(uri.getScheme())) {
                mTarget.addPath(uri.getPath());
                return;
            }
            // Other URIs, such as content ones, are copied to a cache file named by the current
            // time so the image can be read as a plain file.
            File out = new File(getContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                // The loop stops when read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
                mTarget.addPath(out.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
