package com.pelranix.ui.slaughterHouse.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SlaughterHouseItem;
import com.pelranix.comm.utils.UIHelper;

/**
 * List fragment for slaughterhouse items; its base class drives loading through the presenter and
 * fills the SlaughterHouseListAdapter returned here. A tap on a row opens the detail screen,
 * passing the item's id as a string under the key "id". When there is no more data, the adapter is
 * put into state 2.
 */
public class SlaughterHouseListFragment extends
    BaseListFragment<SlaughterHouseListContract.Presenter, SlaughterHouseItem>
    implements
    SlaughterHouseListContract.View {

  public static SlaughterHouseListFragment newInstance() {
    return new SlaughterHouseListFragment();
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
  protected ListBaseAdapter<SlaughterHouseItem> getListAdapter() {
    // A new adapter is made on each call.
    return new SlaughterHouseListAdapter();
  }

  @Override
  public void showNoMore() {
    mAdapter.setState(2);
  }

  @Override
  public void showNetworkError(int errorType) {

  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is used directly as the adapter index.
    SlaughterHouseItem item = mAdapter.getItem(position);
    Bundle bunder = new Bundle();
    bunder.putString("id", String.valueOf(item.getId()));
    UIHelper.showSlaughterHouseDetail(getContext(), bunder);
  }

}
