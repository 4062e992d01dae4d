/*
 * Wires the activity's three view fields to views found by id in the given root view, and clears
 * them again on unbind.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectQuarantineStationListActivity_ViewBinding<T extends SelectQuarantineStationListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectQuarantineStationListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without these views fails here.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
        target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.menu1 = null;
        target.menu2 = null;

        this.target = null;
    }
}
