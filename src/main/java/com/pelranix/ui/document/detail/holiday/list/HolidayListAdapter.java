/*
 * Fills each row of the leave list with the item's place as title, its applicant, its edit time
 * and its department, using the holiday cell layout. The rest of the list behaviour comes from
 * BaseGeneralRecyclerAdapter and the callback given to it.
 */
package com.pelranix.ui.document.detail.holiday.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Holiday;

class HolidayListAdapter extends BaseGeneralRecyclerAdapter<Holiday> {

    HolidayListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain all four bound ids, because ButterKnife fails when a required
        // view is missing.
        return new HolidayViewHolder(mInflater.inflate(R.layout.list_cell_holiday, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Holiday item, int position) {
        HolidayViewHolder viewHolder = (HolidayViewHolder) holder;
        viewHolder.title.setText(item.getPlace());
        viewHolder.employeeName.setText(item.getApplicant());
        viewHolder.time.setText(item.getEditTime());
        // Department is the one field this row shows that the travel list does not.
        viewHolder.department.setText(item.getDepartment());
    }

    /**
     * Looks up the four TextViews once when the holder is created, so binding a row only sets
     * text.
     */
    static class HolidayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_employeeName)
        TextView employeeName;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_department)
        TextView department;

        HolidayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
