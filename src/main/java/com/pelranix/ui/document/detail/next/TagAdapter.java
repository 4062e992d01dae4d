/*
 * Backs a FlowTagLayout with a list of items, drawing each one as a text tag; the fragment uses it
 * for both step names and handler names. The list is final and changes only through the add and
 * clear methods, each of which notifies the layout.
 */
package com.pelranix.ui.document.detail.next;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.comm.widget.FlowTagLayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<T> mDataList;
    private final Context mContext;

    public TagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new item view is inflated on every call, with convertView unused. Only String items
        // get their text set, so other types show an empty tag.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_flow_tag_item, null);


        TextView dateTextView = view.findViewById(R.id.tv_tag);
        final T data = mDataList.get(position);
        if (data instanceof String) {
            dateTextView.setText((String) data);
        }
        return view;
    }

    /**
     * Appends without clearing. clearAndAddAll clears first, so afterwards the list matches the
     * given one.
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }
    public void clear(){
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Reports every even position (0, 2, 4, and so on) to the flow layout as initially
        // selected.
        return position%2==0;
    }
}
