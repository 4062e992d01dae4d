/*
 * Uses the same fragment, presenter and empty-layout wiring as the typed list screens, but with an
 * empty type and no options menu, so this screen has no search entry point. The search text, if
 * any, comes only from the launching intent. Results reach the empty layout through the EmptyView
 * callbacks, and a tap on that layout reloads the first page.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class LawCaseNewsListActivity extends BaseBackActivity implements View.OnClickListener, LawCaseNewsListContract.EmptyView {
    private LawCaseNewsListContract.Presenter mPresenter;
    /**
     * This empty value is what the presenter sends as the type on every request.
     */
    private String type = "";
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // This stays null without extras, and is an empty string when the key is missing.
            search = bundle.getString("search", "");
        }
        LawCaseNewsListFragment listFragment = LawCaseNewsListFragment.newInstance();
        // Constructing the presenter binds it to the fragment through setPresenter.
        mPresenter = new LawCaseNewsListPresenter(listFragment, this);
        mPresenter.setSearch(type, search);
        addFragment(R.id.fl_content, listFragment);
        // A tap on the empty layout starts a fresh page-one request.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // Loading is shown until the presenter reports success, no data or a network error.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.setSearch(type, search);
        mPresenter.onRefreshing();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initWidget has not run.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
