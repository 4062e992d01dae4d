/*
 * Hosts the history sign-in list. It reads an optional search string from the launch extras,
 * creates HistorySignListFragment as the list view, and wires it to a HistorySignListPresenter
 * with this activity as the empty-state view. The presenter's EmptyView callbacks set the state of
 * mEmptyLayout, and tapping that layout asks the presenter to refresh. The static show method
 * builds the launch intent from a bundle supplied by the caller.
 */
package com.pelranix.ui.sign.historyList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class HistorySignListActivity extends BaseBackActivity implements
        View.OnClickListener, HistorySignListContract.EmptyView {

    private HistorySignListContract.PresenterImpl mPresenter;

    @BindView(R.id.empty_layout_news)
    EmptyLayout mEmptyLayout;

    private String search;

    @Override
    protected int getContentView() {
        return R.layout.activity_news;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, search stays null and is handed to the presenter as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }

        HistorySignListFragment fragment = HistorySignListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment is bound
        // before addFragment attaches it.
        mPresenter = new HistorySignListPresenter(fragment, this);
        // Stored now so the key is in place for any refresh or load-more the presenter sends.
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setErrorType(2);
        // Tapping the empty layout reruns the first-page request through the presenter.
        mEmptyLayout.setOnLayoutClickListener(v -> mPresenter.onRefreshing());
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 显示错误信息
     */
    @Override
    public void showError(String error) {

    }

    /**
     * 请求成功
     */
    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(4);
    }

    /**
     * 没有数据
     */
    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(3);
    }

    /**
     * 网络错误
     */
    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(1);
    }

    /**
     * 显示搜索错误信息
     */
    @Override
    public void showSearchError(String error) {
        // Unlike the other states, this sets a message and forces the layout visible instead of
        // choosing an error type.
        mEmptyLayout.setErrorMessage(error);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * The bundle becomes the intent extras, which initWidget reads for the search key.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HistorySignListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
