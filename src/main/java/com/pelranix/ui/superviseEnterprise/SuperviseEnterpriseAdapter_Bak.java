/*
 * Binds enterprise entries to RecyclerView rows through BaseGeneralRecyclerAdapter, using the same
 * row layout and fields as the list adapter. Each row holder finds its six text views by id once,
 * when it is created. Binding copies the entry's name, address, phone, card number, type and city
 * into those views and logs the name.
 */
package com.pelranix.ui.superviseEnterprise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Enterprise;
import com.pelranix.comm.utils.TLog;

class SuperviseEnterpriseAdapter_Bak extends BaseGeneralRecyclerAdapter<Enterprise> {

    SuperviseEnterpriseAdapter_Bak(Callback c) {
        // The callback and the constant 2 are passed unchanged to the base constructor.
        super(c,2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the view to the RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_list_enterprise,parent,false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Enterprise item, int position) {
        // The cast relies on default holders coming from onCreateDefaultViewHolder, which returns
        // this type.
        final SuperviseEnterpriseAdapter_Bak.ViewHolder h = (SuperviseEnterpriseAdapter_Bak.ViewHolder) holder;
        h.mTitle.setText(item.getName());
        h.mAddress.setText(item.getAddress());
        h.mTel.setText(item.getTel());
        h.mCardno.setText(item.getCardNo());
        h.mType.setText(item.getType());
        h.mArea.setText(item.getCity());
        TLog.log("title:"+item.getName());
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;
        TextView mAddress;
        TextView mTel;
        TextView mCardno;
        TextView mType;
        TextView mArea;
        /**
         * The lookups run once per holder, not on every bind.
         */
        ViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.tv_title);
            mAddress = view.findViewById(R.id.tv_address);
            mTel = view.findViewById(R.id.tv_tel);
            mCardno = view.findViewById(R.id.tv_card_no);
            mType = view.findViewById(R.id.tv_type);
            mArea = view.findViewById(R.id.tv_area);
        }

    }

}
