/*
 * Butter Knife binding for one list row. It finds the title, address and code TextViews by id and
 * stores them in the holder's fields, and unbind clears them. A missing or wrongly typed view
 * makes findRequiredViewAsType throw.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectVeterinaryMedicinesFactoryListAdapter$ViewHolder_ViewBinding<T extends SelectVeterinaryMedicinesFactoryListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public SelectVeterinaryMedicinesFactoryListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so calling it twice throws rather than clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mAddress = null;
        target.mCode = null;

        this.target = null;
    }
}
