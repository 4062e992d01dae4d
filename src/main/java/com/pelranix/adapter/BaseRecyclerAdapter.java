/*
 * Adapts a list of items to a RecyclerView and, in ONLY_FOOTER mode, adds one last row that shows
 * the paging state. Subclasses make and bind the item rows through onCreateDefaultViewHolder and
 * onBindDefaultViewHolder, and this class sends every position either to them or to the footer.
 * With a footer, the footer's position is always mItems.size(). The add, remove and reset methods
 * change the list and redraw the whole view, while setState changes only the footer. mState starts
 * hidden, so the footer row exists but is drawn gone until a state is set.
 */
package com.pelranix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelranix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, with an optional footer row that shows the paging
 * state (loading, no more, error). Subclasses create and bind the item rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Modes given to the constructor. Only ONLY_FOOTER adds a footer row, and any other value
     * shows the items alone.
     */
    public static final int NEITHER = 0;
    public static final int ONLY_FOOTER = 2;

    /**
     * Footer states passed to setState. STATE_HIDE is private and is set only by the constructor
     * and by clear.
     */
    public static final int STATE_NO_MORE = 1;
    public static final int STATE_LOAD_MORE = 2;
    public static final int STATE_INVALID_NETWORK = 3;
    private static final int STATE_HIDE = 5;

    private static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Negative so it cannot clash with the normal type 0 that subclasses receive in
     * onCreateDefaultViewHolder, unless a subclass overrides getItemViewType.
     */
    private static final int VIEW_TYPE_FOOTER = -2;

    protected List<T> mItems;
    protected Context mContext;
    /**
     * Built once from the constructor's context and shared by the footer and by subclasses for
     * inflating rows.
     */
    protected LayoutInflater mInflater;
    private final int BEHAVIOR_MODE;
    protected int mState;

    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, int mode) {
        mItems = new ArrayList<>();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        BEHAVIOR_MODE = mode;
        mState = STATE_HIDE;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    private boolean hasFooter() {
        return BEHAVIOR_MODE == ONLY_FOOTER;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == mItems.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(mInflater.inflate(R.layout.recycler_footer_view, parent, false));
        }
        final RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        if (holder != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row was bound,
                    // because inserts and removals since binding shift rows. NO_POSITION means the
                    // row is being removed or laid out, so the click is dropped.
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(position, holder.getItemId());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else {
            // Reached only for positions below mItems.size(), since the one other position is the
            // footer.
            onBindDefaultViewHolder(holder, mItems.get(position), position);
        }
    }

    private void bindFooter(FooterViewHolder holder) {
        // A recycled footer may have been set GONE for a hidden state, so it is made visible again
        // before the state decides.
        holder.itemView.setVisibility(View.VISIBLE);
        switch (mState) {
            case STATE_LOAD_MORE:
                holder.mProgress.setVisibility(View.VISIBLE);
                holder.mText.setText(R.string.state_loading);
                break;
            case STATE_NO_MORE:
                holder.mProgress.setVisibility(View.GONE);
                holder.mText.setText(R.string.state_not_more);
                break;
            case STATE_INVALID_NETWORK:
                holder.mProgress.setVisibility(View.GONE);
                holder.mText.setText(R.string.state_network_error);
                break;
            case STATE_HIDE:
            default:
                // The row keeps its position and still counts in getItemCount; it is only not
                // drawn.
                holder.itemView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: three items give a count of 4 with a footer, and the footer sits at position 3.
        return hasFooter() ? mItems.size() + 1 : mItems.size();
    }

    /**
     * Counts items only and never the footer, unlike getItemCount.
     */
    public int getCount() {
        return mItems.size();
    }

    /**
     * The footer shows the new state; isUpdate redraws it at once.
     */
    public void setState(int state, boolean isUpdate) {
        mState = state;
        if (isUpdate && hasFooter()) {
            // The footer is the last position, so with three items this redraws position 3.
            // Without a footer there is nothing to redraw, and only the stored state changes.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getState() {
        return mState;
    }

    public List<T> getItems() {
        return mItems;
    }

    /**
     * Returns null for a position outside the items (the footer or an empty list).
     */
    public T getItem(int position) {
        if (position < 0 || position >= mItems.size()) {
            return null;
        }
        return mItems.get(position);
    }

    /**
     * Null adds nothing and sends no redraw; an empty list still redraws.
     */
    public void addAll(List<T> items) {
        if (items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        if (item != null) {
            mItems.add(item);
            notifyDataSetChanged();
        }
    }

    public void addItem(int position, T item) {
        if (item != null) {
            // position may run from 0 to mItems.size(); outside that range the list throws.
            mItems.add(position, item);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> items) {
        addAll(items);
    }

    public void removeItem(T item) {
        // Removes the first element equal to item by equals. No match leaves the list and the view
        // untouched.
        if (mItems.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mItems.size()) {
            mItems.remove(position);
            notifyDataSetChanged();
        }
    }

    public void resetItem(List<T> items) {
        mItems.clear();
        addAll(items);
    }

    public void clear() {
        mItems.clear();
        // false avoids a second redraw, since notifyDataSetChanged on the next line rebinds the
        // footer in the hidden state anyway.
        setState(STATE_HIDE, false);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    /**
     * Holds the progress bar and text of recycler_footer_view so bindFooter need not look them up
     * on every bind.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar mProgress;
        TextView mText;

        FooterViewHolder(View view) {
            super(view);
            mProgress = view.findViewById(R.id.pb_footer);
            mText = view.findViewById(R.id.tv_footer);
        }
    }
}
