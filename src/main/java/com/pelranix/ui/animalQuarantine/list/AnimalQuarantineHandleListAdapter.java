/*
 * Renders quarantine application items as list rows, recycling row views through a tagged
 * ViewHolder and colouring a status label from the item's current and handling states.
 */
package com.pelranix.ui.animalQuarantine.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.AnimalQuarantineApplyItem;

public class AnimalQuarantineHandleListAdapter extends ListBaseAdapter<AnimalQuarantineApplyItem> {

    public AnimalQuarantineHandleListAdapter() {
        super();
        // Colours are resolved from the application-wide context rather than from an activity.
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated when there is nothing to recycle or the recycled view carries no
        // holder; otherwise the assignment inside the condition reuses the tag.
        if (convertView == null || (holder = (ViewHolder) convertView.getTag()) == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_animal_quarantine_handle_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        AnimalQuarantineApplyItem item = mDatas.get(position);
        // For example, animal "pig" with quantity 12 shows as "pig-12".
        holder.mTitle.setText(item.getAnimal() + "-" + item.getQuantity());
        holder.mTime.setText(item.getTransportTime());
        holder.mAddress.setText(item.getAddress());
        holder.mApplyTime.setText(item.getApplyTime());
        // Items whose current state is "办理中" show the fixed label "[待处理]" in red; all others show
        // their handling state in brackets, green for "受理" and brown for anything else.
        if (item.getCurState().equals("办理中")) {
            holder.mState.setText("[待处理]");
            holder.mState.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.mState.setText("[" + item.getHandleState() + "]");
            if (item.getHandleState().equals("受理")) {
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.green_500));
            } else {
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.brown_500));
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_state)
        TextView mState;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_apply_time)
        TextView mApplyTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
