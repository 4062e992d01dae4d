/*
 * Hosts the office supplies list. It reads an optional search keyword from the launching intent,
 * creates the list fragment and a presenter that drives both the fragment and this activity's
 * empty layout, and opens the search screen from the toolbar menu. The presenter reports load
 * state back through the EmptyView methods. These switch the empty layout to no-data or
 * network-error codes, or hide it on success. Tapping the empty layout retries the first page with
 * the same keyword.
 */
package com.pelranix.ui.document.detail.officeSupplies.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class OfficeSuppliesListActivity extends BaseBackActivity implements
		View.OnClickListener, OfficeSuppliesListContract.EmptyView {


	@BindView(R.id.empty_layout)
	EmptyLayout mEmptyLayout;

	private OfficeSuppliesListContract.PresenterImpl mPresenter;
	private String search;

	public static void show(Context context) {
		Intent intent = new Intent(context, OfficeSuppliesListActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			// The keyword defaults to an empty string when the extra is absent; when the intent
			// has no extras at all, search stays null and is passed to the presenter as null.
			search = extras.getString("search", "");
		}
		OfficeSuppliesListFragment fragment = OfficeSuppliesListFragment.newInstance();
		// The presenter constructor registers itself on the fragment through setPresenter, so it
		// is built before the fragment is added.
		mPresenter = new OfficeSuppliesListPresenter(fragment, this);
		mPresenter.setSearch(search);
		addFragment(R.id.fl_content, fragment);

		mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				requestData();
			}
		});
	}

	@Override
	public void onClick(View v) {

	}

	private void requestData() {
		// 2: loading state
		mEmptyLayout.setErrorType(2);
		mPresenter.setSearch(search);
		mPresenter.onRefreshing();
	}

	@Override
	public void showSuccess() {
		// Success hides the overlay completely instead of setting a state code on it.
		mEmptyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showNoData() {
		mEmptyLayout.setErrorType(3);
	}

	@Override
	public void showNetworkError() {
		mEmptyLayout.setErrorType(1);
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_comm_list;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mPresenter != null) {
			mPresenter.onDetached();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_search) {
			Bundle bundle = new Bundle();
			// The search screen gets an empty bundle and builds its own fragment and presenter.
			OfficeSuppliesListSearchActivity.show(this, bundle);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showError(String msg) {

	}

	@Override
	public void showSearchError(String msg) {

	}
}
