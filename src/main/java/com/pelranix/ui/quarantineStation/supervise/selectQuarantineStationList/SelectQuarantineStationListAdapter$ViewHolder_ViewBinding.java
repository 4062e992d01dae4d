/*
 * Assigns the row holder's title, address and phone text views from a row view, and clears them on
 * unbind.
 */
package com.pelranix.ui.quarantineStation.supervise.selectQuarantineStationList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectQuarantineStationListAdapter$ViewHolder_ViewBinding<T extends SelectQuarantineStationListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SelectQuarantineStationListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Every view is required; a row layout missing any of these ids throws during binding.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Clearing sets target to null, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mAddress = null;
        target.mTel = null;

        this.target = null;
    }
}
