/*
 * Lists every ChargeMenuItem constant as a vertical list with dividers and opens the activity
 * linked to an entry when it is tapped. The adapter and the click handler each read the enum
 * values in declaration order, so a row position maps to the same constant in both.
 */
package com.pelranix.ui.drug.charge.menu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.UIHelper;

public class ChargeMenuFragment extends BaseFragment{

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    private ChargeMenuItemAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public static ChargeMenuFragment newInstance() {
        return new ChargeMenuFragment();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // values() returns a new array on each call, but always in declaration order, so items
        // below indexes the same constants as the adapter.
        mAdapter = new ChargeMenuItemAdapter(ChargeMenuItem.values());
        final ChargeMenuItem[] items = ChargeMenuItem.values();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The list is vertical, which matches the VERTICAL_LIST divider added next.
        mRecyclerView.setAdapter(mAdapter);
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL_LIST));
        //设置Item点击事件
        mAdapter.setOnItemClickListener(new ChargeMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // position is the adapter position passed on by ChargeMenuItemAdapter and is used
                // directly as an index into items.
                UIHelper.showActivityItem(getContext(), items[position].getClz());
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }
}
