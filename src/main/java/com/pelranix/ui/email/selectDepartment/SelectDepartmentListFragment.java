/*
 * Shows the departments of the chosen area as a paged list backed by SelectDepartmentListAdapter
 * and forwards each tapped row to the presenter.
 */
package com.pelranix.ui.email.selectDepartment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Department;

public class SelectDepartmentListFragment extends BaseListFragment<SelectDepartmentListContract.Presenter,
        Department> implements SelectDepartmentListContract.View {

    /**
     * Takes no arguments; the presenter is attached later through setPresenter.
     */
    public static SelectDepartmentListFragment newInstance() {
        return new SelectDepartmentListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<Department> getListAdapter() {
        return new SelectDepartmentListAdapter();
    }

    @Override
    protected boolean isShowHome() {
        return false;
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int separatorsId) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the department's name is passed on, so the selection and its duplicate check work
        // on names; the presenter relays it to the activity's showDepartment.
        Department item = mAdapter.getItem(position);
        mPresenter.selectDepartment(item.getName());
    }
}
