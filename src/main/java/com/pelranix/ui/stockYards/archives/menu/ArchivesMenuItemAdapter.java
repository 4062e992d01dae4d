/*
 * Adapts the ArchivesMenuItem array to a RecyclerView, one row of icon and title per entry. All
 * rows share one click listener, which is created in the constructor. That listener gets the row's
 * holder back from the view tag, reads its adapter position and passes it to whatever
 * OnItemClickListener was last set. The owner can then map the position back into the same array.
 */
package com.pelranix.ui.stockYards.archives.menu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class ArchivesMenuItemAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_DATA_FOOTER = 2000;
    ArchivesMenuItem[] items;

    public ArchivesMenuItemAdapter(ArchivesMenuItem[] items) {
        this.items = items;
        // Creating the listener here means rows inflated later already have a non-null listener to
        // attach.
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // Clicks that arrive before setOnItemClickListener is called, or after it is set
                // to null, are dropped.
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_basics_item_refer_item, parent
                        , false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // OnClickListener.onClick(View) casts this tag back to a holder, so the click would fail
        // without it.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder == null) {
            return;
        } else {
            ViewHolder vHolder = (ViewHolder) holder;
            // The icon and name resource ids come straight from the enum constant at this
            // position.
            vHolder.ivIoc.setImageResource(items[position].getResIcon());
            vHolder.mTitle.setText(items[position].getResName());
            vHolder.itemView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public abstract static class OnClickListener implements View.OnClickListener {

        public OnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens rather than when the row is bound, so it
            // follows rows that have moved since binding.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);

    }
    private OnClickListener onClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private OnItemClickListener onItemClickListener;

    public static interface OnItemClickListener {
        void onItemClick(int position, long id);
    }


     static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
         TextView mTitle;
        @BindView(R.id.iv_ioc)
        ImageView ivIoc;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
