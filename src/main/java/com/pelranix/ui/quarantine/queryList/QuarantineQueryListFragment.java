/*
 * Shows the quarantine query results as a list on the shared list base, uses
 * QuarantineQueryListAdapter for its rows, and opens a detail screen when a row is tapped. The
 * presenter that feeds it is attached from outside by the hosting activity through setPresenter.
 */
package com.pelranix.ui.quarantine.queryList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.QuarantineQueryItem;
import com.pelranix.ui.slaughter.quarantine.pig.detail.PigSlaughterQuarantineDetailActivity;

public class QuarantineQueryListFragment
    extends BaseListFragment<QuarantineQueryListContract.Presenter, QuarantineQueryItem>
    implements QuarantineQueryListContract.View {

  public static QuarantineQueryListFragment newInstance() {
    QuarantineQueryListFragment fragment = new QuarantineQueryListFragment();
    return fragment;
  }

  @Override
  protected void init(Bundle state) {
  }

  @Override
  protected void initData() {
    super.initData();
  }

  @Override
  protected ListBaseAdapter<QuarantineQueryItem> getListAdapter() {
    return new QuarantineQueryListAdapter();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Only items of type "1" open the pig slaughter quarantine detail, keyed by the item's guid
    // turned into a string. Taps on any other type do nothing.
    QuarantineQueryItem item = (QuarantineQueryItem) mAdapter.getItem(position);
    Bundle bundle = new Bundle();
    bundle.putString("guid", String.valueOf(item.getGuid()));
    switch (item.getType()) {

      case "1":
        PigSlaughterQuarantineDetailActivity.show(getContext(), bundle);
        break;
      default:
        break;
    }
  }

  @Override
  public void showNetworkError(int resid) {
  }

  @Override
  public void showNoMore() {
  }
}
