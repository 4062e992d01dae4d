/*
 * Butter Knife binding for the list activity. The constructor looks up the empty layout and the
 * two dropdown menus in source by id and assigns them to the activity's package-visible fields.
 * findRequiredViewAsType throws when a view is missing or has another type. unbind clears those
 * fields and the target.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectVeterinaryMedicinesFactoryListActivity_ViewBinding<T extends SelectVeterinaryMedicinesFactoryListActivity> implements Unbinder {
    protected T target;

    public SelectVeterinaryMedicinesFactoryListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
        target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target at the end makes a second unbind throw here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.menu1 = null;
        target.menu2 = null;

        this.target = null;
    }
}
