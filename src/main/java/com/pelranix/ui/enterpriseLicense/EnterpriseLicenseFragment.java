/*
 * List fragment for enterprise license results. It receives its presenter through setPresenter,
 * which the presenter's constructor calls, and supplies an EnterpriseLicenseAdapter for the rows.
 * Item clicks, the no-more notice and network errors reach this class but trigger no action here.
 */
package com.pelranix.ui.enterpriseLicense;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Enterprise;

public class EnterpriseLicenseFragment extends BaseListFragment<EnterpriseLicenseContract.PresenterImpl, Enterprise> implements EnterpriseLicenseContract.ViewImpl {

    public static EnterpriseLicenseFragment newInstance(){

        return new EnterpriseLicenseFragment();
    }


    @Override
    protected ListBaseAdapter<Enterprise> getListAdapter() {
        return new EnterpriseLicenseAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }




    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int tip_network_error) {

    }
}
