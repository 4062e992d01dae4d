/*
 * Binds the seven TextView fields of the sale-detail fragment from its root view and clears them
 * on unbind. It adds no click listeners; it only assigns views by id and later sets them back to
 * null.
 */
package com.pelranix.ui.stockYards.archives.sell.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranix.R;

public class SellDetailFragment_ViewBinding<T extends SellDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if its id is missing or is not a TextView, so a layout that lacks any of
     * the seven labels fails here.
     */
    public SellDetailFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.tvSellTime = Utils.findRequiredViewAsType(source, R.id.tv_sell_time, "field 'tvSellTime'", TextView.class);
        target.tvBreedMonth = Utils.findRequiredViewAsType(source, R.id.tv_breed_month, "field 'tvBreedMonth'", TextView.class);
        target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
        target.tvLivestockCode = Utils.findRequiredViewAsType(source, R.id.tv_livestock_code, "field 'tvLivestockCode'", TextView.class);
        target.tvSellAddress = Utils.findRequiredViewAsType(source, R.id.tv_sell_address, "field 'tvSellAddress'", TextView.class);
        target.tvBuyerTel = Utils.findRequiredViewAsType(source, R.id.tv_buyer_tel, "field 'tvBuyerTel'", TextView.class);
        target.tvDrugWithdrawalTime = Utils.findRequiredViewAsType(source, R.id.tv_drug_withdrawal_time, "field 'tvDrugWithdrawalTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the fragment's references to the views; a later showData call
        // would then hit null fields.
        target.tvSellTime = null;
        target.tvBreedMonth = null;
        target.tvSellCount = null;
        target.tvLivestockCode = null;
        target.tvSellAddress = null;
        target.tvBuyerTel = null;
        target.tvDrugWithdrawalTime = null;

        this.target = null;
    }
}
