/*
 * Renders each declaration item as a list row showing its address, a bracketed status, the apply
 * time and the edit time. Row views are recycled through a ViewHolder stored in the view's tag.
 * The status colour is chosen from the item's state and handle state.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.ButcherQuarantineDeclareItem;

/**
 * 屠宰检疫申报办理列表适配器
 */
public class ButcherQuarantineDeclareHandleListAdapter extends ListBaseAdapter<ButcherQuarantineDeclareItem> {
    public ButcherQuarantineDeclareHandleListAdapter() {
        // Colours are later resolved through this application context rather than through the
        // parent's context.
        mContext=AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view that has no tag is treated like a missing one and inflated again.
        if (convertView == null || convertView.getTag() == null) {

            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_bqd_apply_list, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


            ButcherQuarantineDeclareItem mItem = mDatas.get(position);
            holder.mTitle.setText(mItem.getAddress());

        // Example: state 办理中 shows [待处理] in red. Otherwise handle state 受理 shows [受理] in green,
        // and any other handle state X shows [X] in brown.
        if (mItem.getState().equals("办理中")) {
            holder.mState.setText("[待处理]");
            holder.mState.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.mState.setText("[" + mItem.getHandleState() + "]");
            if (mItem.getHandleState().equals("受理")) {
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.green_500));
            } else {
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.brown_500));
            }
        }

        holder.mEditDate.setText(mItem.getEditTime());
        holder.mDate.setText(mItem.getApplyTime());

        return convertView;
    }

    static class  ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;

        @BindView(R.id.tv_state)
        TextView mState;

        @BindView(R.id.tv_date)
        TextView mDate;

        @BindView(R.id.tv_edit_date)
        TextView mEditDate;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
