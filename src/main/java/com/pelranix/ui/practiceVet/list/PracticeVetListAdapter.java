/*
 * Turns each PracticeVet in the adapter's data into a row that shows its name and organization,
 * reusing row views through a ViewHolder kept in the view's tag.
 */
package com.pelranix.ui.practiceVet.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.PracticeVet;

public class PracticeVetListAdapter extends ListBaseAdapter<PracticeVet> {


    public PracticeVetListAdapter() {
        mContext = AppContext.getInstance();
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a tag is inflated afresh, so a row always has a ViewHolder
        // before its fields are set.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null parent means the layout params in the row root's XML are not
            // applied.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_practice_vet,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position indexes mDatas directly, so it has to fall within the current data size.
        PracticeVet vet = mDatas.get(position);


        holder.mTitle.setText(vet.getName());
        holder.mAddress.setText(vet.getOrganization());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_address)
        TextView mAddress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
