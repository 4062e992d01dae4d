/*
 * Hosts the job log list: it reads an optional search key from the launching intent, creates the
 * list fragment and a presenter that drives both that fragment and this activity's empty layout,
 * then adds the fragment into the content container. The presenter reports load states back
 * through the EmptyView methods here, which switch the empty layout between its states, and
 * tapping that layout asks the presenter to refresh again. The add menu item opens the edit screen
 * with an empty bundle, and the presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.JobNote.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.JobNote.edit.JobNoteEditActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class JobNoteListActivity extends BaseBackActivity implements View.OnClickListener, JobNoteListContract.EmptyView {


    @BindView(R.id.empty_layout_news)
    EmptyLayout mEmptyLayout;
    private JobNoteListContract.PresenterImpl mPresenter;
    /**
     * Search key taken from the "search" extra; it stays null when the intent carries no extras,
     * and that null is handed to the presenter unchanged.
     */
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        JobNoteListFragment mFragment = JobNoteListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment is already
        // wired to it before addFragment runs below.
        mPresenter = new JobNoteListPresenter(mFragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, mFragment);
        //显示加载中，点击后重新加载
        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String content) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(4);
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
    public void showSearchError(String error) {
        mEmptyLayout.setErrorMessage(error);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is only assigned in initWidget.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    //创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击添加菜单时打开新建页面
        if (item.getItemId() == R.id.public_menu_add)
            JobNoteEditActivity.show(this, new Bundle());
        // The add item still falls through to the superclass handler, so the superclass result is
        // returned for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news;
    }
}
