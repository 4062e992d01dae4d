/*
 * Supplies the list screen's adapter and item-click handling on top of BaseListFragment, while
 * loading and empty states are driven by the presenter that registers itself through setPresenter.
 */
package com.pelranix.ui.animalQuarantine.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.AnimalQuarantineApplyItem;
import com.pelranix.comm.utils.UIHelper;

public class AnimalQuarantineHandleListFragment extends BaseListFragment<AnimalQuarantineHandleListContract.PresenterImpl, AnimalQuarantineApplyItem> implements
        AnimalQuarantineHandleListContract.ViewImpl {
    public static AnimalQuarantineHandleListFragment newInstance() {
        return new AnimalQuarantineHandleListFragment();
    }

    /**
     * Nothing is restored from savedInstanceState; the hosting activity creates the presenter.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<AnimalQuarantineApplyItem> getListAdapter() {
        return new AnimalQuarantineHandleListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the handling screen for the tapped item, passing its id converted to a string
        // under the key "id".
        AnimalQuarantineApplyItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showAnimalQuarantineHandle(getContext(), bundle);
    }

    @Override
    public void showNetworkError(int msg) {

    }

    @Override
    public void showNoMore() {

    }
}
