/*
 * Butter Knife view binding for the check-point list activity. The constructor looks up five views
 * in source by id and stores them in the activity's package-visible fields, failing if any view is
 * missing or has the wrong type. unbind nulls those fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;
import com.pelranix.comm.widget.dropdownMenu.DropdownMenu;
import com.pelranix.ui.empty.EmptyLayout;

public class SelectHighWayCheckPointListActivity_ViewBinding<T extends SelectHighWayCheckPointListActivity> implements Unbinder {
    /**
     * Holds the bound activity. It is null after unbind, which is how repeat calls are detected.
     */
    protected T target;

    @UiThread
    public SelectHighWayCheckPointListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field names appear only in the error message when a required view is missing.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.menu1 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown, "field 'menu1'", DropdownMenu.class);
        target.menu2 = Utils.findRequiredViewAsType(source, R.id.dm_dropdown2, "field 'menu2'", DropdownMenu.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a repeated unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.menu1 = null;
        target.menu2 = null;
        target.tvCount = null;
        target.ll_count = null;
        this.target = null;

    }
}
