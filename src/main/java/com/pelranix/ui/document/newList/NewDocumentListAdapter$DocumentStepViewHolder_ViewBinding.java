/*
 * Binds the five views of one document row to the fields of a DocumentStepViewHolder by id, and
 * clears them again in unbind. Each lookup throws if the id is missing from the row layout or the
 * view has the wrong type.
 */
package com.pelranix.ui.document.newList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class NewDocumentListAdapter$DocumentStepViewHolder_ViewBinding<T extends NewDocumentListAdapter.DocumentStepViewHolder> implements Unbinder {
    protected T target;

    public NewDocumentListAdapter$DocumentStepViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(view, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.im_sp = Utils.findRequiredViewAsType(view, R.id.im_sp, "field 'im_sp'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this guard makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.tv_type = null;
        target.tv_department = null;
        target.tv_time = null;
        target.im_sp = null;

        this.target = null;
    }
}
