/*
 * Connects a DispatchListAdapter.DocumentStepViewHolder to its row views. The constructor looks up
 * the five views by id and stores them in the holder's fields, and unbind clears those fields
 * again. ButterKnife.bind in the holder finds this class by the holder's class name and runs its
 * constructor.
 */
package com.pelranix.ui.document.detail.dispatch.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class DispatchListAdapter$DocumentStepViewHolder_ViewBinding<T extends DispatchListAdapter.DocumentStepViewHolder>
        implements Unbinder {
    protected T target;

    public DispatchListAdapter$DocumentStepViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row layout or the view is not
        // of the given type, so a layout change shows up as soon as a row is created.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.im_sp = Utils.findRequiredViewAsType(source, R.id.im_sp, "field 'im_sp'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.tv_type = null;
        target.tv_department = null;
        target.tv_time = null;
        target.im_sp = null;

        this.target = null;
    }
}
