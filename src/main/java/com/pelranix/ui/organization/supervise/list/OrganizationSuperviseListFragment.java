/*
 * Shows the supervise list through the base list fragment, which gets its rows from
 * OrganizationSuperviseListAdapter and its data from the presenter the activity attaches. A tapped
 * row opens the edit screen when its status is 0 and the detail screen for any other status. The
 * item's guid is passed along as a string extra.
 */
package com.pelranix.ui.organization.supervise.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.UIHelper;

public class OrganizationSuperviseListFragment extends BaseListFragment<OrganizationSuperviseListContract.Presenter, SuperviseItem> implements OrganizationSuperviseListContract.View {

    public static OrganizationSuperviseListFragment newInstance() {
        return new OrganizationSuperviseListFragment();
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        return new OrganizationSuperviseListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        if (item.getStatus().equals("0")) {
            UIHelper.showOrganizationSuperviseEdit(getContext(), bundle);
        } else {
            UIHelper.showOrganizationSuperviseDetail(getContext(), bundle);
        }
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int errorStateRes) {

    }

}
