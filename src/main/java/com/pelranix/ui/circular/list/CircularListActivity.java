/*
 * Hosts the notice list. initWidget reads an optional "search" extra, creates a
 * CircularListFragment and a CircularListPresenter, passes the keyword to the presenter and then
 * adds the fragment. The presenter is wired to the fragment as its list view and to this activity
 * as its EmptyView. The EmptyLayout shows loading, no-data and network-error states in response to
 * the presenter's EmptyView callbacks, and tapping it asks the presenter to refresh. onDestroy
 * detaches the presenter.
 */
package com.pelranix.ui.circular.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 通知列表界面
 */
public class CircularListActivity extends BaseBackActivity implements View.OnClickListener,
        CircularListContract.EmptyView {

    @BindView(R.id.empty_layout_news)
    EmptyLayout mEmptyLayout;
    /**
     * Holds the keyword from the launching intent. It stays null when no extras bundle arrives, as
     * happens with show(Context).
     */
    private String search;
    private CircularListContract.PresenterImpl mPresenter;


    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search","");
        }

        // 初始化Fragment
        CircularListFragment fragment = CircularListFragment.newInstance();

        // 初始化Presenter
        mPresenter = new CircularListPresenter(fragment, this);
        // The keyword is set before the fragment is added, so a request made once the fragment
        // starts already carries it.
        mPresenter.setSearch(search);

        addFragment(R.id.fl_content, fragment);

        // 2：加载中
        mEmptyLayout.setErrorType(2);
        // Tapping the empty layout retries through onRefreshing, which always restarts from page
        // 1.
        mEmptyLayout.setOnLayoutClickListener(view -> mPresenter.onRefreshing());
    }

    @Override
    public void showSuccess() {
        // 4：隐藏
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNoData() {
        // 3：无数据
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError() {
        // 1：网络错误
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {
        // Sets the message and makes the layout visible without changing its error type.
        mEmptyLayout.setErrorMessage(message);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in initWidget, so this guard covers a destroy that happens
        // before that method has run.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news;
    }

    @Override
    public void onClick(View v) {

    }

    public static void show(Context context){
        // Launches with no extras, so the search keyword stays null.
        context.startActivity(new Intent(context, CircularListActivity.class));
    }
}
