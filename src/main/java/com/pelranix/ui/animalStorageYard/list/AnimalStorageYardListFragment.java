/*
 * Hosts the storage yard list. The base list fragment drives refresh and paging through the
 * presenter, which its constructor sets on this fragment; rows come from
 * AnimalStorageYardListAdapter, and tapping a row opens the detail screen.
 */
package com.pelranix.ui.animalStorageYard.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.AnimalStorageYardItem;
import com.pelranix.comm.utils.UIHelper;

public class AnimalStorageYardListFragment extends BaseListFragment<AnimalStorageYardListContract.Presenter, AnimalStorageYardItem> implements AnimalStorageYardListContract.View {



    public static AnimalStorageYardListFragment newInstance() {
        AnimalStorageYardListFragment fragment = new AnimalStorageYardListFragment();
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
    protected boolean isShowHome() {
        return true;
    }

    @Override
    protected ListBaseAdapter<AnimalStorageYardItem> getListAdapter() {
        return new AnimalStorageYardListAdapter();
    }


    @Override
    public void showNoMore() {
    }

    @Override
    public void showNetworkError(int errorCode) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's id goes to the detail screen as a string under the key "id".
        AnimalStorageYardItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showAnimalStorageYardDetail(getContext(),bundle);

    }


}
