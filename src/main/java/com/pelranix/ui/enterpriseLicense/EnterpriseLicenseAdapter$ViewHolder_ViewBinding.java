/*
 * Copies six text views from an enterprise row into the holder's title, address, phone, type, card
 * number and area fields, and nulls them again on unbind. Each lookup throws if the id is missing
 * or the view is not a TextView, so the row layout must contain all six. A second unbind throws
 * because target is already cleared.
 */
package com.pelranix.ui.enterpriseLicense;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class EnterpriseLicenseAdapter$ViewHolder_ViewBinding<T extends EnterpriseLicenseAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public EnterpriseLicenseAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTel'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
        target.mCardno = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mCardno'", TextView.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mArea'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mAddress = null;
        target.mTel = null;
        target.mType = null;
        target.mCardno = null;
        target.mArea = null;

        this.target = null;
    }
}
