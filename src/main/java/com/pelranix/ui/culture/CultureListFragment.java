/*
 * Hosts the culture list on the shared list-fragment base, supplying a CultureListAdapter for rows
 * while a CulturePresenter, attached through setPresenter, drives refresh and paging.
 */
package com.pelranix.ui.culture;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.PopulationAndCulture;

public class CultureListFragment extends BaseListFragment<CultureListContract.PresenterImpl, PopulationAndCulture> implements
        CultureListContract.ViewImpl {

    @Override
    public void showNetworkError(int errorType) {

    }

    public static CultureListFragment newInstance() {
        return new CultureListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    protected ListBaseAdapter<PopulationAndCulture> getListAdapter() {
        return new CultureListAdapter();
    }

    @Override
    public void showNoMore() {
        // The presenter calls this when a page comes back shorter than the page size; the adapter
        // is then set to state 2.
        mAdapter.setState(2);
    }

    @Override
    public void initWidget(View view) {
        super.initWidget(view);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }


}
