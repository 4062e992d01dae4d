/*
 * Shows every LawMenuItem as a vertical list with dividers and opens a law list screen for the
 * tapped entry. initWidget builds the adapter from the enum values and attaches the layout
 * manager, adapter and divider decoration to the bound RecyclerView. It then registers a click
 * listener that turns the row position into a "type" string and passes the chosen item's class to
 * UIHelper.
 */
package com.pelranix.ui.lawMenu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.adapter.DividerItemDecoration;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.UIHelper;

/**
 * @describe 法规实施解释
 */

public class LawMenuFragment extends BaseFragment {


    public static LawMenuFragment newInstance(){
        return new LawMenuFragment();
    }
    private LawMenuItemAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // 创建一个LinearLayoutManager
        mAdapter = new LawMenuItemAdapter(LawMenuItem.values());
        LawMenuItem[] items = LawMenuItem.values();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), 1));
        mAdapter.setOnItemClickListener((position, id) -> {
            Bundle bundle = new Bundle();
            // The type is the decimal text of 0x30 plus the row position, so row 0 gives "48" and
            // row 2 gives "50".
            bundle.putString("type",String.valueOf(0x30+position));
            // items comes from a separate values() call, but enum values() keeps declaration
            // order, so a position here names the same entry the adapter drew.
            UIHelper.showLawListActivityItem(getContext(),bundle, items[position].getClz());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }
}
