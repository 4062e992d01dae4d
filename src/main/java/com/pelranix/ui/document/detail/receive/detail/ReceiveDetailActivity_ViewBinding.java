/*
 * Extends the base detail binding with the title and time text views of the received-document
 * layout, and clears both after the base unbind.
 */
package com.pelranix.ui.document.detail.receive.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.ui.document.detail.base.BaseDetailActivity_ViewBinding;

public class ReceiveDetailActivity_ViewBinding<T extends ReceiveDetailActivity> extends
        BaseDetailActivity_ViewBinding<T> {

    public ReceiveDetailActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }


    @Override
    public void unbind() {
        // The target is captured before super.unbind, which may clear this.target, so both fields
        // can still be nulled.
        T target = (T) this.target;

        super.unbind();

        target.tv_time = null;
        target.tv_title = null;
    }
}
