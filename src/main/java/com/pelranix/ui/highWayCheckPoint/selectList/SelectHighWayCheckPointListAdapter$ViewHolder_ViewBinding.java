/*
 * Butter Knife view binding for a list row holder. The constructor finds the title and address
 * text views in the row by id, and unbind nulls them and clears the target, throwing if it was
 * already cleared.
 */
package com.pelranix.ui.highWayCheckPoint.selectList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectHighWayCheckPointListAdapter$ViewHolder_ViewBinding<T extends SelectHighWayCheckPointListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectHighWayCheckPointListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws IllegalStateException on a second call because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mAddress = null;

        this.target = null;
    }
}
