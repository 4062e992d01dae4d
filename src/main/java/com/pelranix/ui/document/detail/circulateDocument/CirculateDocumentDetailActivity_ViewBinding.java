/*
 * Extends the base activity binding and assigns the time and title TextViews by id; unbind clears
 * them again.
 */
package com.pelranix.ui.document.detail.circulateDocument;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.document.detail.base.BaseDetailActivity_ViewBinding;

public class CirculateDocumentDetailActivity_ViewBinding<T extends CirculateDocumentDetailActivity> extends BaseDetailActivity_ViewBinding<T> {

    public CirculateDocumentDetailActivity_ViewBinding(T target, View source) {
        // The base binding runs first, so the inherited views are bound before these two.
        super(target, source);

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is kept in a local before super.unbind, so these fields can still be cleared if
        // the base drops its reference.
        T target = this.target;

        super.unbind();

        target.tv_time = null;
        target.tv_title = null;
    }
}
