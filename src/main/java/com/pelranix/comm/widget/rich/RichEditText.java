/*
 * Watches typing in an AppCompatEditText and calls a listener when a single "@" is inserted. This
 * lets the caller start choosing someone to mention.
 */
package com.pelranix.comm.widget.rich;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The comment box: tells its listener when an "@" (to mention someone) is typed.
 */
public class RichEditText extends AppCompatEditText {

    private OnKeyArrivedListener mOnKeyArrivedListener;

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyArrivedListener(OnKeyArrivedListener listener) {
        mOnKeyArrivedListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only a one-character insertion counts. Pasting text that contains "@", or replacing a
        // selected character with "@", does not fire. The listener's return value is ignored here.
        if (mOnKeyArrivedListener != null && lengthAfter == 1 && lengthBefore == 0
                && text.charAt(start) == '@') {
            mOnKeyArrivedListener.onMentionKeyArrived(this);
        }
    }

    public interface OnKeyArrivedListener {
        /**
         * @return true when the "@" was handled
         */
        boolean onMentionKeyArrived(RichEditText editText);
    }
}
