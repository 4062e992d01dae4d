package com.pelranix.adapter;

import android.content.Context;

import java.util.Date;

/**
 * Recycler adapter whose host (a fragment) hands it the context and the current time.
 */
public abstract class BaseGeneralRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    protected Callback mCallback;

    /**
     * callback must not be null, because its context is read here before the field is set.
     */
    public BaseGeneralRecyclerAdapter(Callback callback, int mode) {
        super(callback.getContext(), mode);
        mCallback = callback;
    }

    public interface Callback {
        Context getContext();

        Date getSystemTime();
    }
}
