/*
 * Hosts the record list on the shared base list fragment, supplies a row adapter, and opens the
 * detail screen when a row is tapped. Loading and paging come from the base class and the
 * presenter. The network error and no-more callbacks do nothing here.
 */
package com.pelranix.ui.proofOfficer.list;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ProofOfficer;
import com.pelranix.comm.utils.UIHelper;

public class ProofOfficerListFragment extends BaseListFragment<ProofOfficerListContract.Presenter,ProofOfficer> implements ProofOfficerListContract.View {

    public static ProofOfficerListFragment newInstance() {

        return new ProofOfficerListFragment();
    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected ListBaseAdapter<ProofOfficer> getListAdapter() {
        return new ProofOfficerListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // The tapped record's id is sent as a string under the "id" key, which the detail activity
        // reads back.
        ProofOfficer proofOfficer = mAdapter.getItem(i);

        Bundle bundle = new Bundle();

        bundle.putString("id",String.valueOf(proofOfficer.getId()));

        UIHelper.showProofOfficerDetail(this.getContext(),bundle);

    }

    @Override
    public void showNetworkError(@StringRes int resId) {

    }

    @Override
    public void showNoMore() {

    }

}
