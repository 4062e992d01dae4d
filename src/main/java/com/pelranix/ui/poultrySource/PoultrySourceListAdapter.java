/*
 * Binds PoultrySource items to list rows for the poultry source fragment.
 * onCreateDefaultViewHolder inflates one row layout, and its holder looks up every TextView once.
 * onBindDefaultViewHolder then copies an item's text fields into those views on each bind. The
 * Callback given by the fragment goes to the base adapter, and a click listener can be stored
 * through setCommentListener.
 */
package com.pelranix.ui.poultrySource;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.PoultrySource;

class PoultrySourceListAdapter extends BaseGeneralRecyclerAdapter<PoultrySource> {

    private View.OnClickListener mCommentListener;

    /**
     * The callback and the 2 are passed straight to BaseGeneralRecyclerAdapter.
     */
    PoultrySourceListAdapter(Callback callback) {
        super(callback, 2);
    }

    /**
     * The fragment calls this from initData with its host context cast to View.OnClickListener.
     */
    void setCommentListener(View.OnClickListener mCommentListener) {
        this.mCommentListener = mCommentListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params apply.
        return new PoultrySourceViewHolder(mInflater.inflate(R.layout.item_list_poultry_source_list, parent, false));
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final PoultrySource item, int position) {

        // The cast holds because onCreateDefaultViewHolder only creates PoultrySourceViewHolder.
        PoultrySourceViewHolder viewHolder = (PoultrySourceViewHolder) holder;

        // Every field is set on every bind, so a recycled holder keeps no text from the item it
        // showed before.
        viewHolder.mSourceNo.setText(item.getSourceNo());
        viewHolder.mSaleAddress.setText(item.getSaleAddress());
        viewHolder.mDealer.setText(item.getDealer());
        viewHolder.mProductQuarantineInspector.setText(item.getProductQuarantineInspector());
        viewHolder.mButcherDate.setText(item.getButcherDate());
        viewHolder.mSlaughterhouse.setText(item.getSlaughterhouse());
        viewHolder.mEntryDate.setText(item.getEntryDate());
        viewHolder.mQuantity.setText(item.getQuantity());

        viewHolder.mShipper.setText(item.getShipper());
        viewHolder.mStartAddress.setText(item.getSaleAddress());
        viewHolder.mFarm.setText(item.getFarm());
        viewHolder.mImmuneIdentity.setText(item.getImmuneIdentity());
        viewHolder.mQuarantineInspector.setText(item.getQuarantineInspector());
        viewHolder.mWholesalerNo.setText(item.getWholesalerNo());
        viewHolder.mWholesalerNanme.setText(item.getWholesalerName());

    }

    /**
     * Holding the views avoids a findViewById search on every bind.
     */
    private static class PoultrySourceViewHolder extends RecyclerView.ViewHolder {

        TextView mSourceNo;
        TextView mSaleAddress;
        TextView mDealer;
        TextView mProductQuarantineInspector;
        TextView mButcherDate;
        TextView mSlaughterhouse;
        TextView mEntryDate;
        TextView mQuantity;
        TextView mShipper;
        TextView mStartAddress;
        TextView mFarm;
        TextView mImmuneIdentity;
        TextView mQuarantineInspector;
        TextView mWholesalerNo;
        TextView mWholesalerNanme;

        PoultrySourceViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id absent from the row layout, and the matching
            // setText in onBindDefaultViewHolder would then throw a NullPointerException.
            mSourceNo = itemView.findViewById(R.id.tv_source_no);
            mSaleAddress= itemView.findViewById(R.id.tv_sale_address);
            mDealer= itemView.findViewById(R.id.tv_dealer);
            mProductQuarantineInspector= itemView.findViewById(R.id.tv_product_quarantine_inspector);
            mButcherDate= itemView.findViewById(R.id.tv_butcher_date);
            mSlaughterhouse= itemView.findViewById(R.id.tv_slaughterhouse);
            mEntryDate= itemView.findViewById(R.id.tv_entry_date);
            mQuantity= itemView.findViewById(R.id.tv_quantity);
            mShipper= itemView.findViewById(R.id.tv_shipper);
            mStartAddress= itemView.findViewById(R.id.tv_start_address);
            mFarm= itemView.findViewById(R.id.tv_farm);
            mImmuneIdentity= itemView.findViewById(R.id.tv_immune_identity);
            mQuarantineInspector= itemView.findViewById(R.id.tv_quarantine_inspector);
            mWholesalerNo= itemView.findViewById(R.id.tv_wholesaler_no);
            mWholesalerNanme= itemView.findViewById(R.id.tv_wholesaler_name);
        }
    }

}
