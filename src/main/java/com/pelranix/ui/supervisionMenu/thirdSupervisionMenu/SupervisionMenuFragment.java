/*
 * Shows every SupervisionMenuItem constant as a vertical list with dividers, and opens a screen
 * for the tapped entry. initWidget builds the adapter from the enum values and wires in a
 * LinearLayoutManager and a DividerItemDecoration. It then registers a click listener that maps
 * the clicked position back to the constant in the same enum order.
 */
package com.pelranix.ui.supervisionMenu.thirdSupervisionMenu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.UIHelper;

public class SupervisionMenuFragment extends BaseFragment  {

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    private SupervisionMenuItemAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public static SupervisionMenuFragment newInstance() {
        return new SupervisionMenuFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mAdapter=new SupervisionMenuItemAdapter(SupervisionMenuItem.values());
        // A second values() array in the same order as the adapter's, so a list position indexes
        // the matching constant inside the click handler.
        final SupervisionMenuItem[] items=SupervisionMenuItem.values();


        // 线性布局管理器
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //设置分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL_LIST));


        mAdapter.setOnItemClickListener(new SupervisionMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                Bundle bundle = new Bundle();
                // The type extra is the position plus 48, sent as a string: position 0 gives "48"
                // and position 2 gives "50".
                bundle.putString("type", String.valueOf(position + 48));
                // The target class comes from the clicked constant's getClz and is passed to
                // UIHelper together with the bundle.
                UIHelper.showLawListActivityItem(SupervisionMenuFragment.this.getContext(), bundle,items[position].getClz() );
            }
        });
    }





}
