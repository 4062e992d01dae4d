/*
 * Adapts an array of SupervisionQueryMenuItem into RecyclerView rows that show each item's icon
 * and name. All rows use one layout and one shared onClickListener. Each row view carries its
 * ViewHolder as its tag, and the nested OnClickListener reads that tag to turn a view click into
 * an adapter position and item id. The click then goes to the OnItemClickListener given to
 * setOnItemClickListener, or is dropped if none is set.
 */
package com.pelranix.ui.supervise.queryList.supervisionQueryMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class SupervisionQueryMenuItemAdapter extends RecyclerView.Adapter {
    SupervisionQueryMenuItem[] items;
private static final int VIEW_TYPE_DATA_FOOTER = 2000;
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    public SupervisionQueryMenuItemAdapter(SupervisionQueryMenuItem[] items) {
        this.items=items;
        // The shared listener reads onItemClickListener at click time, so a listener set after
        // construction still receives clicks.
        this.initListener();
    }

    private void initListener() {
        this.onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_basics_item_refer_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            // The tag is required, because OnClickListener.onClick casts getTag() to a ViewHolder
            // to find the position.
            itemView.setTag(viewHolder);
            itemView.setOnClickListener(onClickListener);
            return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null) {

                ViewHolder vh = (ViewHolder) viewHolder;
                vh.ivIoc.setImageResource(items[position].getResIcon());
                vh.mTitle.setText(items[position].getResName());
                // Reassigned on every bind, but it is the same shared listener already set in
                // onCreateViewHolder.
                vh.itemView.setOnClickListener(onClickListener);

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the array passed to the constructor, so an empty array shows no rows.
        return items.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.iv_ioc)
        ImageView ivIoc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // getAdapterPosition gives the row's position at click time rather than at bind time.
            // This adapter sets no stable ids, so the id passed on is RecyclerView.NO_ID.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

}
