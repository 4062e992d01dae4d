/*
 * Looks up a list row's title, address and number text views by id when constructed, and clears
 * them on unbind.
 */
package com.pelranix.ui.officialVet.selectList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class OfficialVetSelectListAdapter$ViewHolder_ViewBinding<T extends OfficialVetSelectListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public OfficialVetSelectListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mAddress = null;
        target.mNumber = null;

        this.target = null;
    }
}
