/*
 * Hosts the network-disk directory list. It reads an optional "search" extra, creates a
 * PanDirectoryFragment plus a PanDirectoryPresenter that connects that fragment with this activity
 * as EmptyView, and adds the fragment to fl_content. The status layout starts in its loading
 * state, and the presenter's results switch it to hidden, no-data or network-error. Tapping the
 * layout reloads from page 1, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.netPan.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class PanDirectoryActivity extends BaseBackActivity
        implements View.OnClickListener, PanDirectoryContract.EmptyView {

    private PanDirectoryContract.PresenterImpl mPresenter;
    private String search;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    protected void initWidget() {
        super.initWidget();
        //接收外部传过来的搜索关键字
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, search stays null and is passed to setSearch as null.
        if (bundle != null) {
            search = bundle.getString("search","");
        }
        PanDirectoryFragment fragment = PanDirectoryFragment.newInstance();
        //创建契约
        mPresenter = new PanDirectoryPresenter(fragment,this);
        // Set before the fragment is added, so the first page request already carries the key.
        mPresenter.setSearch(search);
        this.addFragment(R.id.fl_content, fragment);

        //怎么显示可以自己根据需要视情况而定
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Tapping the status layout, for example after a network error, restarts loading at page
        // 1.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onRefreshing();
            }
        });

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Shows the given text on the status layout and makes it visible, without changing its error
     * type.
     */
    @Override
    public void showSearchError(String search) {
        mEmptyLayout.setErrorMessage(search);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }







}
