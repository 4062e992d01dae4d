/*
 * Provides the station list view: the base list fragment owns the list and its adapter, while this
 * subclass supplies the row adapter and marks the list as complete when the presenter reports
 * there is no more data.
 */
package com.pelranix.ui.quarantineStation.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.QuarantineStationItem;

/**
 * Plain list screen; item clicks and network errors are ignored here.
 */
public class QuarantineStationFragment extends BaseListFragment<QuarantineStationContract.PresenterImpl, QuarantineStationItem> implements QuarantineStationContract.ViewImpl{

    /**
     * Takes no arguments; the presenter receives the search criteria separately and attaches
     * itself through setPresenter.
     */
    public static QuarantineStationFragment newInstance() {
        QuarantineStationFragment newFragment = new QuarantineStationFragment();
        return newFragment;
    }
    @Override
    protected void init(Bundle savedInstanceState) {

    }
    @Override
    protected ListBaseAdapter<QuarantineStationItem> getListAdapter() {
        return new QuarantineStationAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {
        // Called by the presenter right after each successful refresh.
        mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
    }
}
