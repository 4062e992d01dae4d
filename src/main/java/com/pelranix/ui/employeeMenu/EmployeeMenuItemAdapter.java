/*
 * Shows a fixed array of EmployeeMenuItem entries as rows, each with the entry's icon and title,
 * and reports taps as adapter positions. Every row view shares one click listener. The row's tag
 * holds its holder, so that listener can recover the row's current position and pass it to the
 * item listener the caller registered. A tap made while no item listener is set is ignored.
 */
package com.pelranix.ui.employeeMenu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.R;

public class EmployeeMenuItemAdapter extends RecyclerView.Adapter {

    /**
     * The array's length is the row count, and each index picks one row's icon and title.
     */
    EmployeeMenuItem[] items;

    public EmployeeMenuItemAdapter(EmployeeMenuItem[] items) {
        this.items = items;
        initListener();
    }

    private OnItemClickListener onItemClickListener;
    private OnClickListener onClickListener;

    /**
     * The null check runs at click time, so setOnItemClickListener can be called after the adapter
     * is built.
     */
    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, id);
            }
        };
    }

    private static final int VIEW_TYPE_DATA_FOOTER = 2000;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.lay_basics_item_refer_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The tag is how OnClickListener.onClick gets back from the clicked view to this holder.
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
            // Setting the same shared listener on every bind keeps recycled rows wired to it.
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

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 (NO_POSITION) while the row has no current position,
            // and that value is passed on unchanged. getItemId is -1 here because the adapter does
            // not enable stable ids.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }
}
