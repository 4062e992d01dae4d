/*
 * Looks up the activity's empty layout, both dropdown menus and its tag view by id when
 * constructed, and clears those fields on unbind.
 */
package com.pelranix.ui.officialVet.selectList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.comm.widget.tagView.TagView;
import com.pelranix.ui.empty.EmptyLayout;

public class OfficialVetSelectListActivity_ViewBinding<T extends OfficialVetSelectListActivity> implements Unbinder {
    protected T target;

    public OfficialVetSelectListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the view id is missing or the view has another type.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
        target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagView'", TagView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.menu1 = null;
        target.menu2 = null;
        target.tagView = null;

        this.target = null;
    }
}
