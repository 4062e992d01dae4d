/*
 * Shows a list of Area records as horizontal cells in a RecyclerView, one inflated list_cell_city
 * cell per entry with the area name as its title. The caller supplies the backing list and may
 * register an OnItemClickListener, and each bound cell forwards taps on its item layout to that
 * listener with the cell's position. setData appends to the adapter's list instead of replacing
 * it, then rebinds every visible row.
 */
package com.pelranix.ui.efficiency.dailyEfficiency;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.bean.Area;
import com.pelranix.comm.utils.TLog;

import java.util.List;

public class AreaRecyclerAdapter extends RecyclerView.Adapter<AreaRecyclerAdapter.MyViewHolder> {
    /**
     * Must be set before any cell is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<Area> list;

    public AreaRecyclerAdapter(Context context, List<Area> list) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_cell_city, parent, false));
    }


    /**
     * Looks up the title and the clickable layout once per inflated cell, so rebinding a recycled
     * cell only sets text and a listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout layoutItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Logs each name as it is bound, so scrolling logs the same names again when cells are
        // recycled.
        TLog.log("a:" + list.get(position).getName());
        holder.tvTitle.setText(list.get(position).getName());

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. holder.getItemId() returns
                // RecyclerView's default id because this adapter neither overrides getItemId nor
                // enables stable ids.
                onItemClickListener.onItemClick(position, holder.getItemId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
    /**
     * Appends rather than replaces. Passing the same three areas twice leaves six rows, and
     * notifyDataSetChanged then redraws them all.
     */
    public void setData(List<Area> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
