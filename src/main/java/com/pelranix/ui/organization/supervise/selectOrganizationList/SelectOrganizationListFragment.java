/*
 * Lists organizations and turns a tap into the opening of the supervision record editor for that
 * organization. The mode comes from the host activity's intent extra "type"; the picked
 * organization's id goes to the editor as "sid" with "stype" 0, and the list then closes.
 */
package com.pelranix.ui.organization.supervise.selectOrganizationList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Organization;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.organization.list.OrganizationListAdapter;
import com.pelranix.ui.organization.list.OrganizationListContract;

/**
 * 机构选择列表，点选的机构 id 作为 sid 交给督导记录编辑页
 */
public class SelectOrganizationListFragment extends BaseListFragment<OrganizationListContract.Presenter, Organization>
        implements OrganizationListContract.View {
    /**
     * Read from the host intent's "type" extra; 0 when there are no extras or no such key.
     */
    private int type;

    public static SelectOrganizationListFragment newInstance() {
        return new SelectOrganizationListFragment();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Taken from the activity's intent rather than the fragment's own bundle.
        Bundle extras = getActivity().getIntent().getExtras();
        type = extras == null ? 0 : extras.getInt("type", 0);
    }

    @Override
    protected ListBaseAdapter<Organization> getListAdapter() {
        return new OrganizationListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Organization item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sid", String.valueOf(item.getId()));
        bundle.putInt("stype", 0);
        // Only type 0 opens the editor; for any other type the tap just closes the list through
        // the finish below.
        if (type == 0) {
            UIHelper.showOrganizationSuperviseEdit(getContext(), bundle);
        }
        getActivity().finish();
    }

    @Override
    public void showNoMore() {
        // Tells the adapter that the last page has been loaded.
        mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
    }

    @Override
    public void showNetworkError(int resId) {

    }
}
