/*
 * Shows the feed mill list by supplying the row adapter to the base list fragment. When a row is
 * tapped, it passes that item's ID onward according to the host activity's type. The presenter is
 * attached from outside through setPresenter, which the presenter's constructor calls.
 */
package com.pelranix.ui.feedMill.SelectFeedMillList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.ui.feedMill.safeProduct.edit.FeedMillSafeProductSuperviseEditActivity;

public class SelectFeedMillListFragment extends BaseListFragment<SelectFeedMillListContract.Presenter, FeedMillItem>
		implements SelectFeedMillListContract.View {

	public static final int WAY_CHARGE = 99;
	public static final int WAY_DRUG_SAMPLE = 101;
	public static final int WAY_PENALTY_DECISION = 102;
	private int type;

	public static SelectFeedMillListFragment newInstance() {
		return new SelectFeedMillListFragment();
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void init(Bundle savedInstanceState) {
	}

	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		// Reads "type" from the host activity's intent rather than the fragment bundle, so that
		// intent must carry extras.
		type = getActivity().getIntent().getExtras().getInt("type",0);
	}

	@Override
	protected ListBaseAdapter<FeedMillItem> getListAdapter() {
		return new SelectFeedMillListAdapter();
	}

	@Override
	public void showNoMore() {
	}

	@Override
	public void showNetworkError(int state_network_error) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped item's ID goes out as "sid" with "stype" 0. Only type 104 opens the supervise
		// edit screen, and the host activity is finished whatever the type.
		FeedMillItem item = mAdapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("sid", String.valueOf(item.getId()));
		bundle.putInt("stype", 0);
		if (type == 104) {
			FeedMillSafeProductSuperviseEditActivity.show(getContext(), bundle);
		}
		getActivity().finish();
	}
}
