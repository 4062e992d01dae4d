/*
 * Shows ScaleFarmItem rows in a BaseListFragment backed by UserListAdapter and serves as the list
 * view that UserListPresenter drives; tapping a row opens that item's detail screen.
 */
package com.pelranix.ui.user.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ScaleFarmItem;
import com.pelranix.comm.utils.UIHelper;

public class UserListFragment extends BaseListFragment<UserListContract.Presenter,ScaleFarmItem> implements UserListContract.View {


    public static UserListFragment newInstance() {
        // Takes no arguments; the presenter reference arrives later, when UserListPresenter's
        // constructor calls setPresenter.
        UserListFragment fragment = new UserListFragment();
        return  fragment;
    }
    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<ScaleFarmItem> getListAdapter() {
        return new UserListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ScaleFarmItem item= mAdapter.getItem(position);
        Bundle bundle=new Bundle();
        // The detail screen receives the id as a String under the key "id", so String.valueOf
        // converts whatever getId returns.
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showStockYardsDetail(getContext(),bundle);
    }




    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int strResId) {

    }
}
