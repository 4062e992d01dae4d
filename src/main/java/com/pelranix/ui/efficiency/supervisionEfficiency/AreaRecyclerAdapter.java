/*
 * Shows a horizontal strip of area names, each row inflated from list_cell_city with its title
 * taken from Area.getName(). A tap on a row's layout_item is passed to the one registered
 * OnItemClickListener along with the row's position. The list given to the constructor is the one
 * displayed, and setData grows that same list before refreshing every row.
 */
package com.pelranix.ui.efficiency.supervisionEfficiency;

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

    private Context context;
    /**
     * Stored by reference and read directly by getItemCount and onBindViewHolder, so any change to
     * it shows after the next notify.
     */
    private List<Area> list;
    private AreaRecyclerAdapter.OnItemClickListener onItemClickListener;

    public AreaRecyclerAdapter(Context context, List<Area> data) {
        this.list = data;
        this.context = context;
    }

    public void setOnItemClickListener(AreaRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_cell_city, parent, false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Logs each bound name, then sets it as the title; the click handler below captures this
        // bind's position and reports it with holder.getItemId().
        TLog.log("a:" + list.get(position).getName());
        holder.tvTitle.setText(list.get(position).getName());
        //设置监听
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调
                onItemClickListener.onItemClick(position, holder.getItemId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        TextView tvTitle;

        public MyViewHolder(View root) {
            super(root);
            tvTitle = root.findViewById(R.id.tv_title);
            layoutItem = root.findViewById(R.id.layout_item);
        }
    }

    //定义点击事件接口
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    //更新数据
    public void setData(List<Area> data) {
        // Appends rather than replaces: calling it twice with the same list shows every area
        // twice. notifyDataSetChanged then rebinds every row.
        list.addAll(data);
        notifyDataSetChanged();
    }
}
