/*
 * Fills the employee menu item holder's icon and title fields from its row view, and clears them
 * on unbind. Each lookup throws if the id is missing or the view has the wrong type. A second
 * unbind throws.
 */
package com.pelranix.ui.employeeMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class EmployeeMenuItemAdapter$ViewHolder_ViewBinding<T extends EmployeeMenuItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public EmployeeMenuItemAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIoc = Utils.findRequiredViewAsType(source, R.id.iv_ioc, "field 'ivIoc'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivIoc = null;
        target.mTitle = null;

        this.target = null;
    }
}
