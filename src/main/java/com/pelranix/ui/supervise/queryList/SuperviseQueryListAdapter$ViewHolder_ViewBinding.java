/*
 * Looks up the nine views of one query-list row by id and stores them in a ViewHolder, then clears
 * them on unbind. The fields are filled during construction, so the adapter can read them as soon
 * as the holder exists. unbind nulls every field and the stored target, after which a second
 * unbind throws IllegalStateException.
 */
package com.pelranix.ui.supervise.queryList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SuperviseQueryListAdapter$ViewHolder_ViewBinding<T extends SuperviseQueryListAdapter.ViewHolder> implements Unbinder {

    protected T target;

    public SuperviseQueryListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mState'", TextView.class);

        target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
        target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
        target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
        target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);
        // The reform-count label is read from the tv_reform_state view, not a count-named id, so
        // the row layout must keep that id for the binding to succeed.
        target.mReformCount = Utils.findRequiredViewAsType(source, R.id.tv_reform_state, "field 'mReformCount'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitle = null;
        target.mType = null;
        target.mCode = null;
        target.mState = null;
        target.mCheckTime = null;
        target.mFinishTime = null;
        target.imState = null;
        target.mImageCount = null;
        target.mReformCount = null;
        this.target = null;
    }
}
