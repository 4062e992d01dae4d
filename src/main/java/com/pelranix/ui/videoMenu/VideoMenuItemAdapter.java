/*
 * Adapts an array of VideoMenuItem to rows that show an icon, a title and an optional description.
 * One click listener is created in the constructor and set on every row. Each row view carries its
 * ViewHolder as its tag, so a tap becomes that holder's adapter position and item id and is passed
 * to the OnItemClickListener, if one is set. Taps made before setOnItemClickListener are dropped.
 */
package com.pelranix.ui.videoMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.R;

/**
 * 视频菜单项的适配器
 */
public class VideoMenuItemAdapter extends RecyclerView.Adapter{
    private static final int VIEW_TYPE_DATA_FOOTER = 2000;

    /**
     * The array is kept as given; its length is the row count and its indexes match adapter
     * positions.
     */
    VideoMenuItem[] items;
    public VideoMenuItemAdapter(VideoMenuItem[] items){
        this.items = items;
        // The shared listener is created here so it exists before onCreateViewHolder first runs.
        initListener();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIoc;
        TextView mTitle;
        TextView mDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击事件监听器
     */
    private OnClickListener onClickListener;

    /**
     * 初始化监听器
     */
    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // Reading the field at click time means a listener set after rows exist still
                // receives their taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 一个OnClickListener，将接口暴露给用户实现
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_basics_item_refer_item2, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(itemView);
        // OnClickListener.onClick reads this tag back to find the holder, so every row view needs
        // it.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.ivIoc.setImageResource(items[position].getResIcon());
        viewHolder.mTitle.setText(items[position].getResName());
        // A description resource of 0 means none; mDesc is then not set in this call.
        if (items[position].getResDesc() != 0) {
            viewHolder.mDesc.setText(items[position].getResDesc());
        }
        // This sets the same shared listener that was set at creation.
        viewHolder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * 完成具体的操作在这个里面
     *
     */
    public abstract static  class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // 具体的onClick由getAdapterPosition()实现，而不是给用户用。
            RecyclerView.ViewHolder vholder = (RecyclerView.ViewHolder)v.getTag();
            // The position is read at click time, so it follows the row's current place in the
            // adapter rather than its place when bound.
            onClick(vholder.getAdapterPosition(), vholder.getItemId());
        }

        /**
         * Subclasses receive the adapter position and item id instead of the clicked view.
         */
        public abstract void onClick(int position, long id);
    }

    /**
     * 点击事件监听器
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    /**
     * 设置点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
