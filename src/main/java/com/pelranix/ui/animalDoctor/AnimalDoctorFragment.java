/*
 * Shows the search results as a list: getListAdapter supplies an AnimalDoctorAdapter, and the
 * presenter pushes loaded items into it through the base list view methods.
 */
package com.pelranix.ui.animalDoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.LawEnforcer;

/**
 * <p>
 * 行政执法
 * </p>
 */

public class AnimalDoctorFragment extends BaseListFragment<AnimalDoctorContract.PresenterImpl,
        LawEnforcer> implements AnimalDoctorContract.ViewImpl {
    public static AnimalDoctorFragment newInstance() {
        return new AnimalDoctorFragment();
    }

    @Override
    protected ListBaseAdapter<LawEnforcer> getListAdapter() {
        return new AnimalDoctorAdapter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showNetworkError(int errorResId) {

    }

    @Override
    public void showNoMore() {
        // Marks the list as ended; the presenter calls this after every successful refresh and
        // after a short or ret -1 load-more answer.
        mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
    }

}
