/*
 * Hosts the circulated-document list: it reads an optional search term from the launch extras,
 * creates the list fragment and its presenter, and acts as the presenter's empty-state view by
 * switching mEmptyLayout between its states. The presenter is built before the fragment is added,
 * so the fragment has its presenter by the time it attaches. The toolbar search item opens
 * CirculateDocListSearchActivity, and the presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.document.detail.circulateDocList;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 阅办文件列表
 */
public class CirculateDocListActivity extends BaseBackActivity implements View.OnClickListener,CirculateDocListContract.EmptyView {
    private CirculateDocListContract.PresenterImpl mPresenter;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_home;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // search stays null when the activity was started without extras; with extras but no
        // "search" key it becomes an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 如果是查询
            search = bundle.getString("search", "");
        }
        CirculateDocListFragment fragment = CirculateDocListFragment.newInstance();
        // The activity is passed as the EmptyView, so presenter outcomes toggle mEmptyLayout here.
        mPresenter = new CirculateDocListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
    }

    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void showSuccess() {
        // Hides the empty-state overlay entirely once data has loaded.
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
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            CirculateDocListSearchActivity.show(this, new Bundle());
        }
        return super.onOptionsItemSelected(item);
    }
}
