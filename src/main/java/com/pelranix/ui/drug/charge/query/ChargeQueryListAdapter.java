/*
 * Renders ChargeItem rows for a list view, reusing row views through a ViewHolder stored as each
 * view's tag. Each row shows the company name and the check time and editor with fixed text
 * labels, and the state icon is always hidden.
 */
package com.pelranix.ui.drug.charge.query;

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

public class ChargeQueryListAdapter extends ListBaseAdapter<ChargeItem> {


    public ChargeQueryListAdapter() {
        // mContext is the application context; inflation below uses the parent's context instead.
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only when it carries a holder tag; otherwise a new row is
        // inflated and tagged.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.item_list_charge_handle, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ChargeItem item = mDatas.get(position);
        holder.mTitle.setText(item.getCompanyName());
        holder.mCheckTime.setText("通知日期:" + item.getCheckTime());
        holder.mEditor.setText("填报人员:" + item.getEditor());
        // Hidden on every bind, so a recycled row never shows the icon.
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
