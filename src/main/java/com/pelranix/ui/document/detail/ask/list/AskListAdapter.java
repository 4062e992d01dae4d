/*
 * Binds each Ask of a paged list to one row view. The base adapter asks this class for a holder
 * for its default rows and then asks it to bind each item. ButterKnife looks up the row's four
 * text views once per holder, and they are reused on every rebind.
 */
package com.pelranix.ui.document.detail.ask.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.Ask;

class AskListAdapter extends BaseGeneralRecyclerAdapter<Ask> {

    /**
     * The callback and the 2 go straight to the base adapter; this class uses neither itself.
     */
    AskListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new AskViewHolder(mInflater.inflate(R.layout.list_cell_holiday, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Ask item, int position) {
        // AskViewHolder is the only holder this class creates, so the cast matches what
        // onCreateDefaultViewHolder returned.
        AskViewHolder viewHolder = (AskViewHolder) holder;
        viewHolder.title.setText(item.getAskContent());
        viewHolder.employeeName.setText(item.getEditor());
        viewHolder.time.setText(item.getEditTime());
        viewHolder.department.setText(item.getDepartment());
    }

    static class AskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_employeeName)
        TextView employeeName;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_department)
        TextView department;

        AskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
