/*
 * Adapts an array of SupervisionMenuItem to a RecyclerView, showing each item's icon and name in a
 * fixed row layout and reporting taps by position. Each row view stores its ViewHolder as its tag.
 * One shared OnClickListener reads that tag back to get the adapter position and item id, then
 * forwards them to the OnItemClickListener. Because the shared listener looks that listener up at
 * click time, setOnItemClickListener can be called after the rows exist.
 */
package com.pelranix.ui.supervisionMenu.thirdSupervisionMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class SupervisionMenuItemAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_DATA_FOOTER = 2000;


    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    /**
     * Rows map one to one onto this array: getItemCount returns its length, and binding indexes it
     * by position.
     */
    SupervisionMenuItem[] items;

    public SupervisionMenuItemAdapter(SupervisionMenuItem[] items) {
        this.items=items;
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // Clicks that arrive before any item listener is set are dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_basics_item_refer_item, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // OnClickListener.onClick casts this tag back to a ViewHolder, so the tag has to be set
        // before the click listener can work.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder!=null)
        {
            ViewHolder viewHolder=(ViewHolder) holder;
            viewHolder.ivIoc.setImageResource(items[position].getResIcon());
            viewHolder.mTitle.setText(items[position].getResName());
            viewHolder.itemView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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

    public abstract static class OnClickListener implements View.OnClickListener {

        public abstract void onClick(int position, long id);

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) when the row is no longer bound to an
            // item; that value is passed on unchanged.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }
}
