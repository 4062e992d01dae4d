/*
 * Shows the paged animal hospital list by giving the shared list fragment base an
 * AnimalHospitalAdapter. The presenter arrives through setPresenter, which AnimalHospitalPresenter
 * calls from its constructor, and it feeds refreshed and further pages into this view.
 */
package com.pelranix.ui.animalHospital.information;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.AnmialHospital;

public class AnimalHospitalFragment
        extends BaseListFragment<AnimalHospitalContract.PresenterImpl, AnmialHospital>
        implements AnimalHospitalContract.ViewImpl {

    /**
     * Takes no arguments, because the search key goes to the presenter and not to the fragment.
     */
    public static AnimalHospitalFragment newInstance() {

        return new AnimalHospitalFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected ListBaseAdapter<AnmialHospital> getListAdapter() {
        return new AnimalHospitalAdapter();
    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
