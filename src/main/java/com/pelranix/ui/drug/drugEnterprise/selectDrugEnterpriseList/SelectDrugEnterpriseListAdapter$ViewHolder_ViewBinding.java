/*
 * Looks up the three text views of a list row into a ViewHolder and releases them on unbind. Each
 * lookup requires a TextView with that id; unbind clears the fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.pelranix.ui.drug.drugEnterprise.selectDrugEnterpriseList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SelectDrugEnterpriseListAdapter$ViewHolder_ViewBinding<T extends SelectDrugEnterpriseListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public SelectDrugEnterpriseListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);

    }

    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mAddress = null;
        target.mCode = null;


        this.target = null;
    }
}
