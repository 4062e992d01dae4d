/*
 * Builds one row per OAUser that shows only the name. A reused row gets its ViewHolder back from
 * the view's tag instead of binding again.
 */
package com.pelranix.ui.user.selectOAUser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.OAUser;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Lists the users of the chosen organization by name; a tap adds the name to the picks.
 */
public class SelectOAUserAdapter extends ListBaseAdapter<OAUser> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag holds no ViewHolder, so it is inflated anew rather than
        // cast.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null parent means the layout params of the row XML's root are not
            // applied.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_oa_user, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // mDatas is the base adapter's list, and position indexes it directly.
        holder.mName.setText(mDatas.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
