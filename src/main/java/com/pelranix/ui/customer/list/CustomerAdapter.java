/*
 * Renders Customer rows for the list with the name, a registration date and the phone number, and
 * leaves the list mechanics to BaseGeneralRecyclerAdapter. Each row's date is parsed from the edit
 * time string and formatted again for display.
 */
package com.pelranix.ui.customer.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;

class CustomerAdapter extends BaseGeneralRecyclerAdapter<Customer> {

    CustomerAdapter(Callback callback) {
        super(callback,2);
    }

    private View.OnClickListener mCustomerListener;

    void setCustomerListener(View.OnClickListener listener) {
        mCustomerListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CustomerViewHolder(mInflater.inflate(R.layout.item_list_customer, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Customer customer, int position) {
        CustomerViewHolder vh = (CustomerViewHolder) holder;
        // Any failure, for example an edit time that Date.parse cannot read, is printed and
        // skipped, so the row keeps the text it held before, possibly from a recycled row.
        try {
            vh.mTitle.setText(customer.getName());
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            // Date.parse returns epoch milliseconds, and DateFormat.format accepts that boxed
            // value as a Number.
            vh.mTime.setText("注册时间:"+format.format(Date.parse(customer.getEditTime())));
            vh.mTel.setText("联系电话:"+customer.getTel());

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Caches the three text views so binding does not look them up again for each row.
     */
    private static class CustomerViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTime;
        TextView mTel;

        CustomerViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_time);
            mTel= itemView.findViewById(R.id.tv_tel);
        }
    }
}
