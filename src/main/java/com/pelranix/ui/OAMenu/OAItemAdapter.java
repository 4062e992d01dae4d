/*
 * Supplies the OA grid with one row per OAItem, each showing the item's icon and name from
 * lay_home_item_refer_item. A single shared click listener reads the ViewHolder stored in the
 * row's tag, turns it into the adapter position and item id, and forwards those to the
 * OnItemClickListener set by the fragment. Because the shared listener looks up the item listener
 * at click time, it can be set or replaced after rows exist.
 */
package com.pelranix.ui.OAMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class OAItemAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_DATA_FOOTER = 2000;


    private OnItemClickListener onItemClickListener;

    /**
     * Created once in the constructor and attached to every row.
     */
    private OnClickListener onClickListener;

    OAItem[] items;

    public OAItemAdapter(OAItem[] items) {
        this.items = items;
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                // Taps that arrive before setOnItemClickListener is called are ignored.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position, itemId);
            }
        };
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, long itemId);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_home_item_refer_item, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        // The tag holds the holder so the shared listener can work out the position from the
        // clicked view alone.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        ViewHolder vh = (ViewHolder) holder;

        vh.ivIoc.setImageResource(items[position].getResIcon());
        vh.mTitle.setText(items[position].getResName());
        vh.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition gives the row's current position and can be NO_POSITION (-1)
            // while a layout is pending; getItemId is NO_ID here because stable ids are not
            // enabled.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long itemId);
    }

    /**
     * Fields are filled by ButterKnife.bind through OAItemAdapter$ViewHolder_ViewBinding.
     */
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
}
