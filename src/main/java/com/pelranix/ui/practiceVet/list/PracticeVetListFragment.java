/*
 * Shows the paged vet list through BaseListFragment with a PracticeVetListAdapter. Tapping a row
 * opens the detail screen and passes the record id as the "id" extra, which
 * PracticeVetDetailActivity reads back.
 */
package com.pelranix.ui.practiceVet.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.PracticeVet;
import com.pelranix.comm.utils.UIHelper;

public class PracticeVetListFragment extends BaseListFragment<PracticeVetListContract.Presenter,
        PracticeVet> implements PracticeVetListContract.View {

    public static PracticeVetListFragment newInstance() {
        PracticeVetListFragment fragment = new PracticeVetListFragment();

        return fragment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int errorType) {

    }


    @Override
    protected ListBaseAdapter<PracticeVet> getListAdapter() {
        return new PracticeVetListAdapter();
    }


    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        PracticeVet officerial = mAdapter.getItem(position);


        Bundle bundle = new Bundle();
        // The id is stored as a string because the detail activity reads it with getString, which
        // would return its default for a numeric extra.
        bundle.putString("id", String.valueOf(officerial.getId()));
        UIHelper.showPracticeVetDetail(getContext(), bundle);
    }


}
