/*
 * A titled tab with a search icon that hosts the notice list for catalog 1. initWidget creates the
 * list child and a presenter that joins it to this empty-state view. A tap on the empty layout
 * calls requestData, which shows loading and refreshes. The icon opens CircularListSearchActivity
 * with an empty bundle.
 */
package com.pelranix.ui.circular.top;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseTabFragment;
import com.pelranix.ui.circular.list.CircularListSearchActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class TopNewsTabFragment extends BaseTabFragment implements CircularTopListContract.EmptyView {

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private String search;

    private CircularTopListContract.PresenterImpl mPresenter;

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        CircularTopListFragment mFragment = CircularTopListFragment.newInstance();
        mPresenter = new CircularTopListPresenter(mFragment, this);
        // search is not assigned anywhere in this class, so the key is null and only catalog 1
        // filters the list.
        mPresenter.setSearch(1, search);
        addFragment(R.id.fl_content, mFragment);


        mEmptyLayout.setOnLayoutClickListener(v -> requestData());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_tab_comm_list;
    }

    @Override
    protected int getIconRes() {
        return R.mipmap.actionbar_search_icon;
    }

    @Override
    protected int getTitleRes() {
        return R.string.main_tab_name_news;
    }

    @Override
    protected View.OnClickListener getIconClickListener() {
        // Returns a new listener object each time the base class asks for one.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircularListSearchActivity.show(TopNewsTabFragment.this.getContext(), new Bundle());
            }
        };
    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Sets catalog 1 again before each refresh, matching initWidget.
        mPresenter.setSearch(1, search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {
		// In this tab, showError puts the message on the empty layout, while showSearchError does
		// nothing.
		mEmptyLayout.setErrorMessage(msg);
		mEmptyLayout.setVisibility(View.VISIBLE);
    }

	@Override
	public void showSearchError(String msg) {

	}

	@Override
    public void showNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

}
