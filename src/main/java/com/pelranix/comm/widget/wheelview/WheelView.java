/*
 * Extends NumberPicker to show the text of a WheelViewAdapter's items as displayed values.
 * reload() runs whenever the adapter is set or reports a change, through mObserver. A user scroll
 * or setCurrentItem tells every changing listener the old and new index.
 */
package com.pelranix.comm.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelranix.comm.widget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of the items of a WheelViewAdapter, each shown by its text; the changing
 * listeners are told the old and the new item whenever the current item changes.
 */
public class WheelView extends NumberPicker {

    private WheelViewAdapter mAdapter;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    /**
     * Registered only with the current adapter, so a replaced adapter can no longer trigger
     * reloads.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The wheel stops at the first and last items instead of wrapping.
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Fires on user scrolling. Programmatic changes are reported from setCurrentItem.
                notifyChangingListeners(oldVal, newVal);
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reload();
    }

    private void reload() {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        // NumberPicker needs at least one value. An empty adapter yields a single "" entry, and
        // that placeholder is overwritten whenever there are items.
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            // A null convertView makes the adapter build a fresh view. Only a TextView supplies
            // text.
            View item = mAdapter.getItem(i, null, this);
            labels[i] = item instanceof TextView ? ((TextView) item).getText().toString() : "";
        }
        // The old index is kept but clipped to the new size. For example, index 7 with 3 items
        // becomes 2.
        int current = Math.min(getValue(), labels.length - 1);
        // Cleared first so the old labels are never paired with a wider range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(current);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : mChangingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int old = getValue();
        // Out-of-range or unchanged indexes are ignored. NumberPicker.setValue does not call the
        // value-change listener, so listeners are notified by hand.
        if (index < getMinValue() || index > getMaxValue() || index == old) {
            return;
        }
        setValue(index);
        notifyChangingListeners(old, index);
    }
}
