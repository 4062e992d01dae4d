/*
 * Turns each travel request of the list into a row of the holiday cell layout, showing its content
 * as title, its editor and its edit time. The rest of the list behaviour comes from
 * BaseGeneralRecyclerAdapter and the callback passed to it.
 */
package com.pelranix.ui.document.detail.fly.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Fly;

class FlyListAdapter extends BaseGeneralRecyclerAdapter<Fly> {

    FlyListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain tv_title, tv_employeeName and tv_time, since ButterKnife fails
        // when a required bound view is missing.
        return new FlyViewHolder(mInflater.inflate(R.layout.list_cell_holiday, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Fly item, int position) {
        FlyViewHolder viewHolder = (FlyViewHolder) holder;
        // Text comes straight from the item, with no formatting of the time.
        viewHolder.title.setText(item.getContent());
        viewHolder.employeeName.setText(item.getEditor());
        viewHolder.time.setText(item.getEditTime());
    }

    /**
     * Finds the three TextViews once when the holder is created, so a bind only sets text.
     */
    static class FlyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_employeeName)
        TextView employeeName;
        @BindView(R.id.tv_time)
        TextView time;

        FlyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
