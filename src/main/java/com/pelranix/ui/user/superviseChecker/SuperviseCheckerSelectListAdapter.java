/*
 * Renders each checker as one list row showing its name, department and official number.
 * getRealView reuses the ViewHolder stored in a recycled row's tag. Otherwise it inflates the row
 * layout, binds a new holder and tags the view with it, so later reuse skips the lookups.
 */
package com.pelranix.ui.user.superviseChecker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SuperviseChecker;

public class SuperviseCheckerSelectListAdapter extends ListBaseAdapter<SuperviseChecker> {

    public SuperviseCheckerSelectListAdapter() {
        this.mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A recycled view without a holder tag is treated like no view and replaced by a fresh
        // one.
        if(convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        }else{
            // Inflating with a null parent means the row's root layout params are not taken from
            // the list.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_official_vet, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        SuperviseChecker checker = mDatas.get(position);
        holder.mTitle.setText(checker.getName());
        holder.mAddress.setText(checker.getDepartment());
        holder.mNumber.setText(checker.getOfficialNo());

        return convertView;
    }

    static class ViewHolder {
        TextView mTitle;
        TextView mAddress;
        TextView mNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
