/*
 * Adapts a list to a ListView, with a second view type for a single footer row. The footer appears
 * only while the list has items and the state is loading or no more. getView sends item positions
 * to the subclass's getRealView and builds the footer itself, keeping one footer view for reuse.
 * setState, setData, addData and clear each redraw the list.
 */
package com.pelranix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelranix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of items, with a footer row that shows the paging state while the
 * list holds items. Subclasses draw the item rows in getRealView.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

    public static final int STATE_LOAD_MORE = 1;
    public static final int STATE_NO_MORE = 2;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Starts at 0, which matches neither state, so no footer shows until setState is called.
     */
    protected int state;
    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    private View mFooterView;

    protected abstract View getRealView(int position, View convertView, ViewGroup parent);

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public int getState() {
        return state;
    }

    private boolean showFooter() {
        // Example: five items in STATE_LOAD_MORE give six rows. No items, or any other state, give
        // no footer.
        return mDatas.size() > 0
                && (state == STATE_LOAD_MORE || state == STATE_NO_MORE);
    }

    @Override
    public int getCount() {
        return showFooter() ? mDatas.size() + 1 : mDatas.size();
    }

    public List<T> getData() {
        return mDatas;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        if (position >= 0 && position < mDatas.size()) {
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when rows before it are inserted
        // or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the data is the footer, and getCount allows at most one such
        // position.
        return position < mDatas.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    public void setData(List<T> data) {
        // The given list itself is kept, so later addData and clear change the caller's list. Null
        // becomes a new empty list.
        mDatas = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            mDatas.addAll(data);
        }
        // Redraws even when the input is null.
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    protected LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterViewText(String text) {
        // Does nothing before the footer has first been drawn, and the next getView resets the
        // text from the state.
        if (mFooterView != null) {
            ((TextView) mFooterView.findViewById(R.id.tv_footer)).setText(text);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < mDatas.size()) {
            return getRealView(position, convertView, parent);
        }
        // The footer is inflated once and returned for every footer request, ignoring convertView.
        if (mFooterView == null) {
            mFooterView = getLayoutInflater(parent.getContext()).inflate(R.layout.recycler_footer_view, parent, false);
        }
        ProgressBar progress = mFooterView.findViewById(R.id.pb_footer);
        TextView text = mFooterView.findViewById(R.id.tv_footer);
        switch (state) {
            case STATE_LOAD_MORE:
                progress.setVisibility(View.VISIBLE);
                text.setText(R.string.state_loading);
                break;
            // Only STATE_NO_MORE reaches this branch, since showFooter hides the row in any other
            // state.
            default:
                progress.setVisibility(View.GONE);
                text.setText(R.string.state_not_more);
                break;
        }
        return mFooterView;
    }
}
