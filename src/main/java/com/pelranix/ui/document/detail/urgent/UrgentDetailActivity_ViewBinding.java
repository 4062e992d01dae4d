/*
 * Binds the two header views of UrgentDetailActivity on top of the base binding. The constructor
 * looks up tv_time and tv_title in the source view, and each must exist with the TextView type.
 * unbind clears both fields after the base unbind has run.
 */
package com.pelranix.ui.document.detail.urgent;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.document.detail.base.BaseDetailActivity_ViewBinding;

public class UrgentDetailActivity_ViewBinding<T extends UrgentDetailActivity> extends BaseDetailActivity_ViewBinding<T> {
    public UrgentDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

    }

    @Override
    public void unbind() {
        // target is kept in a local before super.unbind, so the two fields below can still be
        // cleared after the base unbind.
        T target = this.target;

        super.unbind();

        target.tv_time = null;
        target.tv_title = null;

    }
}
