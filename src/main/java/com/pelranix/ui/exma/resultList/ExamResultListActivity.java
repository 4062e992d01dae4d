/*
 * Hosts the exam-record list screen. It reads an optional "search" extra, creates the list
 * fragment, and builds a presenter that drives both the fragment's list and this activity's
 * full-screen EmptyLayout overlay through the EmptyView callbacks. Tapping the overlay sets it to
 * loading and re-runs a first-page refresh with the stored search key. The presenter is detached
 * when the activity is destroyed.
 */
package com.pelranix.ui.exma.resultList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class ExamResultListActivity extends BaseBackActivity implements View.OnClickListener, ExamResultListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String search;
    private ExamResultListContract.Presenter mPresenter;

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Intent.getExtras() returns null when no extras were put, so search stays null in that
        // case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }
        ExamResultListFragment fragment = ExamResultListFragment.newInstance();
        // The presenter constructor calls fragment.setPresenter, so the fragment has its presenter
        // before it is added and starts loading.
        mPresenter = new ExamResultListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);

        // The overlay acts as a retry button for a failed or empty first load.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // The loading state is set first so the overlay shows progress until showSuccess,
        // showNotData or NetError replaces it.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null if initWidget never ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        // 数据查询为空
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void NetError() {
        // 网络错误
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * 打开考试记录页
     *
     * @param context
     */
    public static void show(Context context) {
        // No "search" extra is put here, so a screen opened this way queries with a null search
        // key.
        Intent intent = new Intent(context, ExamResultListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        // This layout must contain both fl_content (the fragment host) and empty_layout (the bound
        // overlay).
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {
    }
}
