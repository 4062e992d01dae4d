/*
 * Turns the ChargeMenuItem array into RecyclerView rows that show each item's icon and name. Each
 * row's item view carries its ViewHolder as a tag and shares one click listener. That listener
 * reads the tag back to get the holder's adapter position and passes it to the OnItemClickListener
 * that was set. Clicks made before a listener is set are ignored.
 */
package com.pelranix.ui.drug.charge.menu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class ChargeMenuItemAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference; the row count and each row's content are read from it.
     */
    ChargeMenuItem[] items;
    private static final int VIEW_TYPE_DATA_FOOTER = 2000;
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    public ChargeMenuItemAdapter(ChargeMenuItem[] items) {
        this.items = items;
        // The internal listener exists before any view holder is created, so onCreateViewHolder
        // can attach it.
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                // Checked on every click, so setOnItemClickListener may be called after the
                // adapter is built, and clicks before that are dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_basics_item_refer_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The tag is how OnClickListener.onClick finds the holder for a clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.ivIoc.setImageResource(items[position].getResIcon());
            viewHolder.mTitle.setText(items[position].getResName());
            // This is the same shared listener as in onCreateViewHolder, so setting it again on
            // each bind keeps the behaviour unchanged.
            viewHolder.itemView.setOnClickListener(onClickListener);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ioc)
        ImageView ivIoc;
        @BindView(R.id.tv_title)
        TextView mTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getItemCount() {
        return items.length;
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Relies on the tag set in onCreateViewHolder. itemId is RecyclerView.NO_ID because
            // this adapter does not enable stable ids.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(final int position, final long itemId);
    }
    public void setOnItemClickListener(ChargeMenuItemAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }
}
