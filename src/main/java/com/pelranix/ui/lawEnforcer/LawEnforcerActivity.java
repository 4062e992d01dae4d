/*
 * Hosts the law enforcer result list for one search key. It reads the key from the intent extras,
 * builds a LawEnforcerFragment, and ties it to a LawEnforcerPresenter together with this activity
 * as the empty-state view. It then adds the fragment to the content frame and detaches the
 * presenter when destroyed.
 */
package com.pelranix.ui.lawEnforcer;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class LawEnforcerActivity extends BaseBackActivity implements View.OnClickListener,LawEnforcerContract.EmptyView{
	
	@BindView(R.id.empty_layout)
	EmptyLayout mEmptyLayout;
	private String search;
	private LawEnforcerContract.PresenterImpl mPresenter;

	@Override
	protected int getContentView() {
		return R.layout.activity_law_enforcer_search_detail;
	}
	
	@Override
	protected void initWidget() {
		super.initWidget();
		Bundle bundle=getIntent().getExtras();
		if(bundle!=null){
			// With extras present but no key the search is empty text; with no extras at all it
			// stays null when passed to the presenter.
			search=bundle.getString("search", "");
		}
		LawEnforcerFragment fragment = LawEnforcerFragment.newInstance();
		// The presenter's constructor registers itself on the fragment, so the fragment has its
		// presenter before it is added below.
		mPresenter=new LawEnforcerPresenter(fragment,this);
		mPresenter.setSearch(search);
		addFragment(R.id.fl_content,fragment);
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void showSuccess() {
		// Hides the empty layout; this only runs after a refresh answer with return code 0.
		mEmptyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showError(String error) {

	}

	@Override
	public void showSearchError(String error) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guards against destruction before initWidget has created the presenter.
		if(mPresenter!=null){
			mPresenter.onDetached();
		}
	}
}
