/*
 * Binds the activity's empty layout and its two dropdown menus by view id, and clears them again
 * on unbind. The constructor looks up each view in source with Utils.findRequiredViewAsType, which
 * fails if a view is missing or has another type.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectDrugEnterpriseListActivity_ViewBinding<T extends SelectDrugEnterpriseListActivity> implements Unbinder {
    protected T target;

    public SelectDrugEnterpriseListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
        target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);

    }

    public void unbind() {
        T target = this.target;
        // Because unbind nulls target at the end, a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.menu1 = null;
        target.menu2 = null;


        this.target = null;
    }
}
