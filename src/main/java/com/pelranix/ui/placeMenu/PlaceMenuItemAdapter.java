/*
 * RecyclerView adapter over a fixed PlaceMenuItem array that shows each entry's icon and name. One
 * shared OnClickListener is created in the constructor and attached to every item view. It reads
 * the ViewHolder stored as the view's tag, turns it into the adapter position and item id, and
 * forwards them to the OnItemClickListener set last. It does nothing while none is set.
 */
package com.pelranix.ui.placeMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class PlaceMenuItemAdapter extends RecyclerView.Adapter {
    PlaceMenuItem[] items;

    public PlaceMenuItemAdapter(PlaceMenuItem[] items) {
        this.items = items;
        // The listener is built before any view holder exists, so onCreateViewHolder never
        // attaches a null listener.
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_basics_item_refer_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // OnClickListener.onClick reads this tag back and casts it to a ViewHolder; without it
        // that cast would see null.
        vh.itemView.setTag(vh);
        vh.itemView.setOnClickListener(onClickListener);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null != holder) {
            ViewHolder vh = (ViewHolder) holder;
            // The position indexes items directly, which is why getItemCount returns items.length.
            vh.ivIoc.setImageResource(items[position].getResIcon());
            vh.mTitle.setText(items[position].getResName());
            vh.itemView.setOnClickListener(onClickListener);
        }
    }
    @Override
    public int getItemCount() {
        return items.length;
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

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    private OnClickListener onClickListener;

    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag must be the RecyclerView.ViewHolder stored in onCreateViewHolder; its
            // current adapter position is read at click time rather than when the view was bound.
            RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) v.getTag();
            onClick(vh.getAdapterPosition(), vh.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    private static final int VIEW_TYPE_DATA_FOOTER = 2000;

    private OnItemClickListener onItemClickListener;

    /**
     * Replaces any previous listener; passing null turns clicks into no-ops because of the null
     * check in initListener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
