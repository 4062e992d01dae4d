/*
 * Adapts a BasisMenuItem array to RecyclerView rows, each inflated from one layout and filled with
 * an icon, a title and an optional description. A single shared OnClickListener is set on every
 * row view. On a click it reads the ViewHolder from the view's tag, takes the holder's adapter
 * position and item id, and forwards them to the OnItemClickListener given through
 * setOnItemClickListener, if one has been set.
 */
package com.pelranix.ui.basisMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

/**
 * 基础菜单列表adapter
 */
public class BasisMenuItemAdapter extends RecyclerView.Adapter {

    BasisMenuItem[] items;

    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    private static final int VIEW_TYPE_DATA_FOOTER = 2000;

    public BasisMenuItemAdapter(BasisMenuItem[] items) {
        this.items = items;
        initListener();
    }

    /**
     * The shared listener reads onItemClickListener when a click happens, so a listener set after
     * construction still receives clicks.
     */
    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_basics_item_refer_item2, viewGroup, false);
        RecyclerView.ViewHolder vh = new ViewHolder(view);
        // The tag is how OnClickListener.onClick gets the holder back from the clicked view.
        // Without it, that method would have no holder to read the position from.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(onClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (null == viewHolder) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ivIoc.setImageResource(items[position].getResIcon());
        holder.mTitle.setText(items[position].getResName());
        // Zero marks an item with no description, so setText is skipped for it.
        if (items[position].getResDesc() != 0) {
            holder.mDesc.setText(items[position].getResDesc());
        }
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The adapter does not enable stable ids, so holder.getItemId() gives
            // RecyclerView.NO_ID. Only the position carries meaning for listeners.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ioc)
        ImageView ivIoc;
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_desc)
        TextView mDesc;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
