/*
 * Wires a list row's three text views into a ViewHolder and releases them again: the constructor
 * looks each one up by id in the row view and stores it on the holder, and unbind clears those
 * fields and the stored target.
 */
package com.pelranix.ui.stockYards.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class StockYardsListAdapter$ViewHolder_ViewBinding<T extends StockYardsListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public StockYardsListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here, so the fields are never
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mAddress = null;
        target.mCode = null;

        this.target = null;
    }
}
