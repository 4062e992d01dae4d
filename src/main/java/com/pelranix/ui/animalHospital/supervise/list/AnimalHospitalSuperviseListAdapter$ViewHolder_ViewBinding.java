/*
 * Binds the view fields of a supervision row holder to the child views of an inflated row, and
 * clears them again. The constructor looks up each view by id with findRequiredViewAsType, which
 * fails with the given field description if a view is missing or of the wrong type. unbind nulls
 * every field and the stored target, so the holder no longer references the row's views.
 */
package com.pelranix.ui.animalHospital.supervise.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AnimalHospitalSuperviseListAdapter$ViewHolder_ViewBinding<T extends AnimalHospitalSuperviseListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public AnimalHospitalSuperviseListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mCheckTime'", TextView.class);
        target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mFinishTime'", TextView.class);
        target.imState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'imState'", ImageView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mState'", TextView.class);
        target.mImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mImageCount'", TextView.class);
        // The tv_reform_state view feeds mReformCount, which the adapter uses as the veto-item
        // count badge.
        target.mReformCount = Utils.findRequiredViewAsType(source, R.id.tv_reform_state, "field 'mReformCount'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding is allowed once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTitle = null;
        target.mAddress = null;
        target.mCheckTime = null;
        target.mFinishTime = null;
        target.imState = null;
        target.mState = null;
        target.mImageCount = null;
        target.mReformCount = null;

        this.target = null;
    }
}
