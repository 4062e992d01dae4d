/*
 * Hosts the urgent-document list. It reads an optional search term from the launching intent,
 * creates the list fragment and a presenter wired to both the fragment and this screen, and places
 * the fragment in the content frame. The presenter reports load outcomes back through the
 * EmptyView methods, which switch the shared empty layout between its states or hide it. The
 * toolbar search action opens a separate search screen, and destroying the screen detaches the
 * presenter.
 */
package com.pelranix.ui.document.detail.urgentList;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class UrgentDocListActivity extends BaseBackActivity implements View.OnClickListener,UrgentDocListContract.EmptyView{

	private String search;
	private UrgentDocListContract.PresenterImpl mPresenter;
	@BindView(R.id.emptyLayout)
	EmptyLayout mEmptyLayout;
	@Override
	protected void initWidget() {
		super.initWidget();
		// Without extras, search stays null, and that null is passed on as the presenter's search
		// key.
		Bundle extras = getIntent().getExtras();
		if (extras != null){
            search = extras.getString("search","");
		}
		UrgentDocListFragment fragment = UrgentDocListFragment.newInstance();
		mPresenter =  new UrgentDocListPresenter(fragment,this);
		mPresenter.setSearch(search);
		addFragment(R.id.fl_content, fragment);
	}

	private void requestData(){
		// 2: loading state
		mEmptyLayout.setErrorType(2);
		mPresenter.setSearch(search);
		mPresenter.onRefreshing();
	}




	@Override
	public void onClick(View v) {

	}

	@Override
	public void showError(String errorMsg) {

	}

	@Override
	public void showSearchError(String searchError) {

	}

	@Override
	public void showSuccess() {
		mEmptyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showNoData() {
		// 3: no data state
		mEmptyLayout.setErrorType(3);
	}

	@Override
	public void showNetworkError() {
		// 1: network error state
		mEmptyLayout.setErrorType(1);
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
		switch (item.getItemId()) {
			case R.id.menu_search:
				// The search screen gets an empty bundle, so the current term is not carried over.
				UrgentDocListSearchActivity.show(this,new Bundle());
				break;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	protected int getContentView() {
		return R.layout.activity_news_home;
	}
}
