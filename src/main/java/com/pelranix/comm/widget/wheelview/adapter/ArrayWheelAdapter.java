/*
 * Serves the wheel one TextView per array element, showing its toString() or "" for null. It keeps
 * the data-set observers in a list but calls none of them itself.
 */
package com.pelranix.comm.widget.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel items from an array, one line of text each.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context mContext;
    private final T[] mItems;
    private final List<DataSetObserver> mObservers = new ArrayList<>();

    public ArrayWheelAdapter(Context context, T[] items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        // A null array counts as empty.
        return mItems == null ? 0 : mItems.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index returns null, not a view.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // The root of item_wheel_text is cast to TextView below, so that layout must be a
            // single TextView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_text, parent, false);
        }
        T item = mItems[index];
        ((TextView) convertView).setText(item == null ? "" : item.toString());
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_text, parent, false);
        }
        ((TextView) convertView).setText("");
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Adding the same observer twice stores it twice. remove drops one copy.
        mObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservers.remove(observer);
    }
}
