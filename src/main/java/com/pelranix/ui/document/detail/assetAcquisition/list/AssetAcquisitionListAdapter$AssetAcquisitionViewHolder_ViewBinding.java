/*
 * Binds the four TextViews of an asset acquisition row to the view holder's fields by looking up
 * their ids in the row view, and clears those fields again in unbind.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class AssetAcquisitionListAdapter$AssetAcquisitionViewHolder_ViewBinding<T extends AssetAcquisitionListAdapter.AssetAcquisitionViewHolder>
        implements Unbinder {
    protected T target;

    public AssetAcquisitionListAdapter$AssetAcquisitionViewHolder_ViewBinding(T target,
                                                                              View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the row
        // or the view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'title'", TextView.class);
        target.department = Utils.findRequiredViewAsType(source, R.id.tv_department,
                "field 'department'", TextView.class);
        target.employeeName = Utils.findRequiredViewAsType(source, R.id.tv_employeeName,
                "field 'employeeName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_time,
                "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.department = null;
        target.employeeName = null;
        target.time = null;
        this.target = null;
    }
}
