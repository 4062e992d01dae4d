/*
 * Hosts the paged animal hospital list. It supplies AnimalHospitalBasisAdapter as the row adapter
 * and opens a detail screen when a row is tapped. Its presenter is attached from outside by the
 * presenter's constructor.
 */
package com.pelranix.ui.animalHospital.basis.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.ui.animalHospital.basis.detail.AnimalHospitalDetailActivity;

public class AnimalHospitalBasisFragment extends BaseListFragment<AnimalHospitalBasisContract.PresenterImpl, AnmialHospitalItem> implements AnimalHospitalBasisContract.ViewImpl {

    public static AnimalHospitalBasisFragment newInstance() {
        return new AnimalHospitalBasisFragment();
    }

    @Override
    protected ListBaseAdapter<AnmialHospitalItem> getListAdapter() {
        return new AnimalHospitalBasisAdapter();
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Opens the detail screen for the tapped item, sending the item's id as a string under "id".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AnmialHospitalItem item = mAdapter.getItem(position);
        Bundle bundle=new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        AnimalHospitalDetailActivity.show(getContext(),bundle);
    }

    @Override
    public void showNetworkError(int strId) {

    }

    @Override
    public void showNoMore() {

    }
}
