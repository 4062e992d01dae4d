/*
 * Screen that looks up one ear tag's wear and prevention records. It takes the search text from
 * the launching intent, creates the detail fragment and a presenter that reports data to the
 * fragment and overlay states to this activity's EmptyLayout, then starts the requests. The
 * overlay is set to loading before each round of requests, and tapping it retries unless it is
 * already loading.
 */
package com.pelranix.ui.earcon;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * ================================================
 * Description: 耳标详细信息
 * 佩戴详细信息 防疫详细信息
 * ================================================
 */
public class EarconOriginDetailActivity extends BaseBackActivity implements
        View.OnClickListener,
        EarconOriginDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private EarconOriginDetailContract.Presenter mPresenter;
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Falls back to an empty string when the key is absent; with no extras at all, search
            // stays null and is passed on unchanged.
            search = bundle.getString("search", "");
        }
        EarconOriginDetailFragment fragment = EarconOriginDetailFragment.newInstance();
        // Must run before requestData, which dereferences mPresenter; the presenter's constructor
        // also hands itself to the fragment.
        mPresenter = new EarconOriginDetailPresenter(fragment, this);
        requestData();

        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        addFragment(R.id.fl_content, fragment);

        //设置空布局点击事件，加载中(2)时不重复请求
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmptyLayout.getErrorState() != 2)
                    requestData();
            }
        });
    }

    /**
     * Fires both lookups together, and each response sets the overlay on its own, so the later one
     * wins; e.g. wear returns ret 0 and hides the overlay, then prevention returns a nonzero ret
     * and shows type 3 over the filled wear fields.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getPreventionDetail(search);
        mPresenter.getWearDetail(search);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showErrorLayout(int error) {
        mEmptyLayout.setErrorType(error);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
