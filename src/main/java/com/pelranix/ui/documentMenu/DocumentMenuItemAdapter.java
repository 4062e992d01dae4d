/*
 * Turns a DocumentMenuItem array into list rows showing each entry's icon and name, one row per
 * array element. Each row view carries its ViewHolder as a tag and shares one click listener. That
 * listener reads the tag to recover the adapter position and item id, then forwards them to the
 * OnItemClickListener set by the caller, if there is one.
 */
package com.pelranix.ui.documentMenu;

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
 * Description:菜单适配器
 */
public class DocumentMenuItemAdapter  extends RecyclerView.Adapter{
    private static final int VIEW_TYPE_DATA_FOOTER = 2000;
    private OnItemClickListener onItemClickListener;
    DocumentMenuItem[] items;

    public DocumentMenuItemAdapter(DocumentMenuItem[] items) {
        this.items = items;
        // Built once in the constructor, so every row created later shares this single listener
        // instance.
        initListener();
    }

    private void initListener() {
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, long id) {
                // Clicks that arrive before setOnItemClickListener is called are dropped rather
                // than failing.
                if(onItemClickListener!=null)
                onItemClickListener.onItemClick(position,id);
            }
        };
    }

    private OnClickListener onClickListener;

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

    public abstract static class OnClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(android.view.View v) {
            // Relies on onCreateViewHolder having stored the holder as the view's tag; a view
            // without that tag would fail the cast or throw on the null holder.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The adapter does not override getItemId, so id is RecyclerView's default value for
            // adapters without stable ids.
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onClick(int position, long id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_basics_item_refer_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.itemView.setTag(viewHolder);
        viewHolder.itemView.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Row contents come straight from the enum entry at this position: its icon resource
            // and its name resource.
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

    public interface OnItemClickListener {
        void onItemClick(int position,long id);
    }
}
