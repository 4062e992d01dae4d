package com.pelranix.comm.widget.adapter;

import android.content.Context;

import com.pelranix.comm.widget.rich.RichEditText;

/**
 * An OnKeyArrivedListener for a screen that offers nothing on "@": the key stays plain text.
 */
public class OnKeyArrivedListenerAdapter implements RichEditText.OnKeyArrivedListener {

    private final Context mContext;

    public OnKeyArrivedListenerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Always false, so on this screen "@" stays plain text.
     */
    @Override
    public boolean onMentionKeyArrived(RichEditText editText) {
        return false;
    }
}
