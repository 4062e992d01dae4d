/*
 * Shows a list of strings as check boxes and keeps the checked ones in a set keyed by the string
 * itself, apart from the rows. setData replaces the list and drops all checks, and setSelectData
 * checks a given subset. getSelectList reads the checks back in list order. No footer is used, and
 * equal strings share one check state.
 */
package com.pelranix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pelranix.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of operate items, each with a check box; the checked ones are read back in list order.
 */
public class CheckOperateAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Keyed by text, not by position, so a check follows its item however rows are recycled. Two
     * equal strings in the list check and uncheck together.
     */
    private final Set<String> mSelected = new HashSet<>();

    public CheckOperateAdapter(Context context) {
        super(context, NEITHER);
    }

    public void setData(List<String> data) {
        mItems.clear();
        mSelected.clear();
        addAll(data);
    }

    /**
     * Checks the given items; names that are not in the list are ignored.
     */
    public void setSelectData(List<String> select) {
        mSelected.clear();
        // select must not be null. Each name is checked only if the list holds it at this moment,
        // so setData must come first.
        for (String s : select) {
            if (mItems.contains(s)) {
                mSelected.add(s);
            }
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectList() {
        List<String> list = new ArrayList<>();
        // Walking mItems rather than the set gives list order, and a string listed twice appears
        // twice.
        for (String s : mItems) {
            if (mSelected.contains(s)) {
                list.add(s);
            }
        }
        return list;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new OperateViewHolder(mInflater.inflate(R.layout.item_check_operate, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final String item, int position) {
        CheckBox box = ((OperateViewHolder) holder).mCheck;
        // The recycled box still holds the listener of the item it showed before. Without clearing
        // it, setChecked below would record this item's state under that older item.
        box.setOnCheckedChangeListener(null);
        box.setText(item);
        box.setChecked(mSelected.contains(item));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelected.add(item);
                } else {
                    mSelected.remove(item);
                }
            }
        });
    }

    private static class OperateViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheck;

        OperateViewHolder(View itemView) {
            super(itemView);
            mCheck = itemView.findViewById(R.id.cb_operate);
        }
    }
}
