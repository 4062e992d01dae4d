/*
 * Binds SelectUserListActivity's empty layout, its two dropdown menus and its tag view to their
 * layout ids with ButterKnife's required-view lookup. That lookup fails when an id is missing or
 * has the wrong type. unbind nulls those fields and drops the target. Calling unbind a second time
 * throws, because the target is already cleared.
 */
package com.pelranix.ui.user.selectUser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectUserListActivity_ViewBinding<T extends SelectUserListActivity> implements Unbinder {
    protected T target;

    public SelectUserListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup passes a field description, which is used in the error message when the view
        // cannot be bound.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
        target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.menu1 = null;
        target.menu2 = null;
        target.tagView = null;

        this.target = null;
    }
}
