/*
 * Lists every EmployeeMenuItem constant in a vertical RecyclerView and, on a tap, opens the
 * activity class that the tapped item returns from getClz. initWidget builds the adapter over the
 * enum values and attaches a layout manager, the adapter and a divider. It then registers a click
 * listener that maps the clicked position back onto the same ordering of constants.
 */
package com.pelranix.ui.employeeMenu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.adapter.DividerItemDecoration;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.UIHelper;

/**
 * 从业人员主界面
 */

public class EmployeeMenuFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    private EmployeeMenuItemAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public static EmployeeMenuFragment newInstance() {
    return new EmployeeMenuFragment();
}
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }

    @Override
    protected void initWidget(View root) {
         super.initWidget(root);
        mAdapter = new EmployeeMenuItemAdapter(EmployeeMenuItem.values());
        // values() returns the constants in declaration order each time. A position from the
        // adapter therefore indexes the same item in this array.
        final EmployeeMenuItem employeeMenuList[] = EmployeeMenuItem.values();

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        mAdapter.setOnItemClickListener(new EmployeeMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {

                UIHelper.showActivityItem(getContext(),employeeMenuList[position].getClz());
            }
        });
    }

}
