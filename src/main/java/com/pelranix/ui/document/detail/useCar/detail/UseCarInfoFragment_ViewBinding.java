/*
 * Butter Knife binding for UseCarInfoFragment. The constructor looks up five views in source by id
 * and assigns them to the fragment's fields. unbind sets those fields and the target reference to
 * null. findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted
 * field name is used in that error message.
 */
package com.pelranix.ui.document.detail.useCar.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class UseCarInfoFragment_ViewBinding<T extends UseCarInfoFragment> implements Unbinder {
    protected T target;

    public UseCarInfoFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.tv_office_name = Utils.findRequiredViewAsType(source, R.id.tv_office_name, "field 'tv_office_name'", TextView.class);
        target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The field tvContent is bound to the view id tv_content, so the two names differ here.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_office_name = null;
        target.tv_edit_time = null;
        target.tv_name = null;
        target.tvContent = null;
        target.rv_content = null;
        this.target = null;
    }
}
