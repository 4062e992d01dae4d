/*
 * Shows each SuperviseChecker as a list row with its name, department and official number, and
 * reuses row views through a ViewHolder stored in the view's tag.
 */
package com.pelranix.ui.user.selectUser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseChecker;

public class SelectUserListAdapter extends ListBaseAdapter<SuperviseChecker> {


    public SelectUserListAdapter() {
        // Uses the application-wide context rather than an activity.
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a holder tag is inflated anew, so every returned row carries a
        // ViewHolder. The row is inflated with no parent, so its root layout is not resolved
        // against the list.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_official_vet, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position indexes mDatas directly, so it must fall within the item count the base adapter
        // reports.
        SuperviseChecker item = mDatas.get(position);
        holder.mTitle.setText(item.getName());
        holder.mAddress.setText(item.getDepartment());
        holder.mNumber.setText(item.getOfficialNo());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_number)
        TextView mNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
