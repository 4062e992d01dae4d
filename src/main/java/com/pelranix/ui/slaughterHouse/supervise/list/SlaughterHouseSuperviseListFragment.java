/*
 * List page of supervise records built on BaseListFragment. It supplies the adapter and handles
 * row taps, while loading is driven by the presenter that registers itself through setPresenter. A
 * tapped item with status "0" opens the edit screen and any other status opens the detail screen;
 * both receive the item's guid.
 */
package com.pelranix.ui.slaughterHouse.supervise.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseItem;
import com.pelranix.comm.utils.UIHelper;

public class SlaughterHouseSuperviseListFragment extends BaseListFragment<SlaughterHouseSuperviseListContract.Presenter,SuperviseItem> implements SlaughterHouseSuperviseListContract.View {

    public static SlaughterHouseSuperviseListFragment newInstance(){
        SlaughterHouseSuperviseListFragment fragment = new SlaughterHouseSuperviseListFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    protected void init(Bundle bundle) {

    }

    @Override
    protected ListBaseAdapter<SuperviseItem> getListAdapter() {
        return new SlaughterHouseSuperviseListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseItem item = mAdapter.getItem(position);
        Bundle b = new Bundle();
        // The guid is passed as a String extra under "guid", whatever type getGuid returns.
        b.putString("guid",String.valueOf(item.getGuid()));
        if (item.getStatus().equals("0")){
            UIHelper.showSlaughterHouseSuperviseEdit(getContext(),b);
        }else {
            UIHelper.showSlaughterHouseSuperviseDetail(getContext(),b);
        }

    }

}
