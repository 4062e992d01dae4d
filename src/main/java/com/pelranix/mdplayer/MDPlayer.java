/*
 * Wraps a VideoView in a frame, with a title text drawn over its top-left corner, and exposes
 * chained setters for scaling, live mode, title and callbacks. Each media callback setter wraps
 * the given listener in the matching MediaPlayer listener and installs it on the VideoView,
 * replacing any earlier one. The host calls onPause, onResume and onDestroy from its own
 * lifecycle. onPause stores the position that onResume seeks back to. onDestroy stops playback and
 * unregisters the connectivity receiver that setNetChangeListener(true) registered.
 */
package com.pelranix.mdplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelranix.R;

/**
 * The video player of the video screens: plays a URL with play/pause controls, reports prepared,
 * completion, info and error to its listeners and, when asked, the changes of the network.
 */
public class MDPlayer extends FrameLayout {

    /**
     * Its onMeasure override reads mFitXY on every pass, so a scale change takes effect at the
     * next layout.
     */
    private final VideoView mVideoView;
    private final TextView mTitle;
    private boolean mLive;
    private boolean mWatchNet;
    private boolean mFitXY;
    /**
     * Milliseconds saved by onPause. It stays 0 until the first pause, and 0 means no seek on
     * resume.
     */
    private int mPosition;
    private OnNetChangeListener mNetChangeListener;
    /**
     * Non-null exactly while registered with the context. onDestroy sets it back to null after
     * unregistering it.
     */
    private BroadcastReceiver mNetReceiver;

    public interface OnNetChangeListener {
        void onWifi();

        void onMobile();

        void onDisConnect();

        void onNoAvailable();
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public MDPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (mFitXY) {
                    // getDefaultSize(0, spec) takes the size the parent offers for AT_MOST or
                    // EXACTLY specs, so the video fills the box whatever its aspect: a 1080x600
                    // box gives 1080x600 even for a 16:9 clip.
                    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
                } else {
                    // VideoView's own measure keeps the clip's aspect ratio inside the offered
                    // box.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setMediaController(new MediaController(context));
        mTitle = new TextView(context);
        mTitle.setTextColor(getResources().getColor(R.color.player_title));
        // Added after the video, so it draws above it.
        addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    public void play(String url) {
        mVideoView.setVideoURI(Uri.parse(url));
        // Starting right after setting the URI works because VideoView records the wish to play
        // and starts once the media is prepared.
        mVideoView.start();
    }

    /**
     * A live stream is played as it comes: it is not resumed at the last position.
     */
    public MDPlayer setLive(boolean live) {
        mLive = live;
        return this;
    }

    public MDPlayer setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    /**
     * "fitXY" stretches the picture over the whole player; otherwise it keeps its aspect.
     */
    public MDPlayer setScaleType(String scaleType) {
        // Any other value, null included, keeps the aspect. Calling equals on the literal needs no
        // null check.
        mFitXY = "fitXY".equals(scaleType);
        LayoutParams lp = (LayoutParams) mVideoView.getLayoutParams();
        // FILL, together with the fitXY measure, stretches the picture. CENTER centres the
        // aspect-kept picture.
        lp.gravity = mFitXY ? Gravity.FILL : Gravity.CENTER;
        mVideoView.setLayoutParams(lp);
        return this;
    }

    public MDPlayer setNetChangeListener(boolean watch) {
        mWatchNet = watch;
        // Registration happens only when watch is true. The listener may be set before or after,
        // because the receiver reads the field on each broadcast.
        registerNetReceiver();
        return this;
    }

    public MDPlayer setOnNetChangeListener(OnNetChangeListener listener) {
        mNetChangeListener = listener;
        return this;
    }

    public MDPlayer onPrepared(final OnPreparedListener listener) {
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared();
            }
        });
        return this;
    }

    public MDPlayer onComplete(final Runnable callback) {
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                callback.run();
            }
        });
        return this;
    }

    public MDPlayer onInfo(final OnInfoListener listener) {
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                listener.onInfo(what, extra);
                // Returning false leaves the info event to VideoView's default handling as well.
                return false;
            }
        });
        return this;
    }

    public MDPlayer onError(final OnErrorListener listener) {
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                listener.onError(what, extra);
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not go on to fire the completion callback.
                return true;
            }
        });
        return this;
    }

    public void onPause() {
        mPosition = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    public void onResume() {
        mVideoView.resume();
        // Live streams skip the seek so they join at the current point. A clip paused at 42000 ms
        // resumes at 42000 ms.
        if (!mLive && mPosition > 0) {
            mVideoView.seekTo(mPosition);
        }
        mVideoView.start();
    }

    public void onDestroy() {
        mVideoView.stopPlayback();
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            // Clearing the field lets a later setNetChangeListener(true) register again.
            mNetReceiver = null;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Relayout so onMeasure runs against the new size after a rotation.
        requestLayout();
    }

    private void registerNetReceiver() {
        // Only one receiver is kept, so a second call while one is registered does nothing.
        if (!mWatchNet || mNetReceiver != null) {
            return;
        }
        mNetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Without a listener the broadcast is dropped, not queued.
                if (mNetChangeListener == null) {
                    return;
                }
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Checks run in this order: no active network, then not connected, then Wi-Fi. Any
                // other connected type reports onMobile.
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info == null) {
                    mNetChangeListener.onNoAvailable();
                } else if (!info.isConnected()) {
                    mNetChangeListener.onDisConnect();
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    mNetChangeListener.onWifi();
                } else {
                    mNetChangeListener.onMobile();
                }
            }
        };
        getContext().registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
