/*
 * Plugs the organization row adapter into BaseListFragment and turns a row tap into opening the
 * detail screen.
 */
package com.pelranix.ui.organization.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Organization;
import com.pelranix.comm.utils.UIHelper;

public class OrganizationListFragment extends BaseListFragment<OrganizationListContract.Presenter, Organization> implements OrganizationListContract.View {

    public static OrganizationListFragment newInstance() {
        return new OrganizationListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<Organization> getListAdapter() {
        // Builds a new adapter on each call; its rows show name and address.
        return new OrganizationListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The organization id goes into the bundle as a string under "id", the key
        // OrganizationDetailActivity reads and passes to its presenter.
        Organization detail = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(detail.getId()));
        UIHelper.showOrganizationDetail(getContext(), bundle);
    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    public void showNetworkError(int code) {

    }

    @Override
    public void showNoMore() {

    }
}
