/*
 * Builds ListView rows for charge items, showing the company name, the notice date and the
 * reporting person, with the state icon always hidden. Rows are reused through the view tag, which
 * holds a ViewHolder whose fields are bound by ButterKnife.
 */
package com.pelranix.ui.drug.charge.handleList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ChargeItem;

public class ChargeHandleListAdapter extends ListBaseAdapter<ChargeItem> {

    public ChargeHandleListAdapter() {
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused view without a tag is inflated again, since only tagged views are known to hold
        // a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            // Inflated with a null parent, so the layout params of the row's root are not resolved
            // against the list.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_charge_handle, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeItem chargeItem = mDatas.get(position);
        holder.mTitle.setText(chargeItem.getCompanyName());
        holder.mCheckTime.setText("通知日期:" + chargeItem.getCheckTime());
        holder.mEditor.setText("填报人员:" + chargeItem.getEditor());
        // Hidden on every bind, so a reused row never shows the icon.
        holder.imState.setVisibility(View.GONE);


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_check_time)
        TextView mCheckTime;
        @BindView(R.id.tv_editor)
        TextView mEditor;
        @BindView(R.id.iv_state)
        ImageView imState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
