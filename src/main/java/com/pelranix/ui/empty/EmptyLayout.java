/*
 * One overlay per screen, whose state is set by setErrorType. The state decides which of the
 * spinner, image and text are visible, and whether a tap reaches the listener set by
 * setOnLayoutClickListener. Hiding by any route, including a plain setVisibility(GONE), records
 * HIDE_LAYOUT in mErrorState. A new instance starts in the loading state.
 */
package com.pelranix.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelranix.R;

/**
 * The overlay over a screen's content while it loads: a spinner while loading, a tip with a
 * retry tap after a network error or when there is no data, and gone once the data is shown.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    /**
     * State codes for setErrorType and getErrorState. HIDE_LAYOUT is also what getErrorState
     * reports after any hide.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private ProgressBar mLoading;
    private ImageView mImage;
    private TextView mText;
    private int mErrorState;
    /**
     * False only while loading, so a tap during a load never triggers a retry.
     */
    private boolean clickEnable = true;
    private View.OnClickListener listener;

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated without attaching, then added with full-size params so the content fills the
        // overlay.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_error_layout, this, false);
        mLoading = view.findViewById(R.id.pb_error_layout);
        mImage = view.findViewById(R.id.img_error_layout);
        mText = view.findViewById(R.id.tv_error_layout);
        setBackgroundColor(getResources().getColor(R.color.empty_layout_bg));
        // The overlay takes its own clicks and passes them on only when clickEnable allows it.
        setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setErrorType(NETWORK_LOADING);
    }

    /**
     * 1 network error, 2 loading, 3 no data, 4 hidden; the overlay shows for the first three.
     */
    public void setErrorType(int i) {
        // Values other than 1 to 4 change nothing. HIDE_LAYOUT sets no state here, because the
        // overridden setVisibility stores it.
        switch (i) {
            case NETWORK_ERROR:
                mErrorState = NETWORK_ERROR;
                show(R.drawable.ic_tip_fail, R.string.error_view_network_error_click_to_refresh);
                break;
            case NETWORK_LOADING:
                mErrorState = NETWORK_LOADING;
                setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.GONE);
                mText.setText(R.string.error_view_loading);
                clickEnable = false;
                break;
            case NODATA:
                mErrorState = NODATA;
                show(R.drawable.page_icon_empty, R.string.error_view_no_data);
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the error and no-data states: it hides the spinner, shows the given image and
     * text, and turns taps back on.
     */
    private void show(int image, int text) {
        setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.GONE);
        mImage.setVisibility(View.VISIBLE);
        mImage.setImageResource(image);
        mText.setText(text);
        clickEnable = true;
    }

    /**
     * Shows the message as a tip that can be tapped to retry; the error type stays as it is.
     */
    public void setErrorMessage(String msg) {
        // The image keeps whatever visibility the previous state left. The overlay's own
        // visibility is not changed, so a hidden overlay stays hidden.
        mLoading.setVisibility(View.GONE);
        mText.setText(msg);
        clickEnable = true;
    }

    public int getErrorState() {
        return mErrorState;
    }

    /**
     * Called on a tap while the overlay shows an error, no data or a message, not while loading.
     */
    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (clickEnable && listener != null) {
            listener.onClick(v);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE resets the state, while INVISIBLE and VISIBLE keep the last one.
        if (visibility == View.GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }
}
