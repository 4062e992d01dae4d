/*
 * Renders each Department as a list row. It reuses recycled rows through a ViewHolder stored in
 * the view's tag and writes only the department name into the title.
 */
package com.pelranix.ui.email.selectDepartment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.Department;

public class SelectDepartmentListAdapter extends ListBaseAdapter<Department> {

    public SelectDepartmentListAdapter() {
        mContext = AppContext.getInstance();

    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only when it carries a holder; otherwise a fresh row is
        // inflated and its holder is attached as the tag.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(
                    R.layout.item_list_organization, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        Department department = mDatas.get(position);
        holder.mTitle.setText(department.getName());
        return convertView;
    }

    /**
     * Holds the row's two text views, which ButterKnife binds in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_desc)
        TextView mDesc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
