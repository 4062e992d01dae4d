/*
 * Adapts an array of LawMenuItem values to rows showing an icon and a title, and reports row taps
 * to one optional listener. A single shared click handler is built in the constructor. Each row
 * view carries its holder as a tag, so the handler can recover the adapter position and item id
 * from the clicked view and forward them to the registered OnItemClickListener.
 */
package com.pelranix.ui.lawMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class LawMenuItemAdapter extends RecyclerView.Adapter {

    LawMenuItem[] items;
    private final static int VIEW_TYPE_DATA_FOOTER = 2000;

    public LawMenuItemAdapter(LawMenuItem[] items) {
        this.items = items;
        initListener();
    }

    private OnItemClickListener onItemClickListener;

    private OnClickListener onClickListener;


    /**
     * The handler reads onItemClickListener at click time, not at creation, so
     * setOnItemClickListener may be called after construction; taps before then are dropped.
     */
    private void initListener() {
        this.onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (LawMenuItemAdapter.this.onItemClickListener != null) {
                    LawMenuItemAdapter.this.onItemClickListener.onItemClick(position, id);
                }

            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout.
        RecyclerView.ViewHolder holder = null;
        View footView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_basics_item_refer_item, parent, false);
        holder = new ViewHolder(footView);
        // The tag is what OnClickListener.onClick casts back to a holder; without it getTag
        // returns null and the click throws NullPointerException.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            ViewHolder holder1 = (ViewHolder) holder;
            // position indexes items directly, which stays in range because getItemCount reports
            // items.length.
            holder1.ivIoc.setImageResource(items[position].getResIcon());
            holder1.mTitle.setText(items[position].getResName());
            holder1.itemView.setOnClickListener(onClickListener);

        }

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ioc)
        ImageView ivIoc;
        @BindView(R.id.tv_title)
        TextView mTitle;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }


    @Override
    public int getItemCount() {

        // An empty array yields an empty list; a null array throws NullPointerException here.
        return items.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    /**
     * Turns a raw view click into position and id. getAdapterPosition can be
     * RecyclerView.NO_POSITION (-1) while a row is being removed, and the value is passed on
     * unchanged.
     */
    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view
                    .getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
