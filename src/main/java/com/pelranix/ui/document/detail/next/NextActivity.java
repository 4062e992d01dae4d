/*
 * Hosts the next-step form and starts the step-list request. It reads an "id" extra, creates the
 * NextFragment and a NextPresenter, and the presenter drives both that fragment and this
 * activity's empty layout. The activity acts only as the empty-layout view, switching the layout's
 * state as the presenter reports success or failure, and it detaches the presenter when destroyed.
 */
package com.pelranix.ui.document.detail.next;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class NextActivity extends BaseBackActivity implements View.OnClickListener, NextContract.EmptyView {
    private NextContract.Presenter mPresenter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String id;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key leaves id as an empty string. With no extras at all it stays null, and
            // either value is passed on to the request.
            id = bundle.getString("id", "");
        }
        NextFragment fragment = NextFragment.newInstance();
        // The presenter's constructor registers itself on the fragment through setPresenter.
        mPresenter = new NextPresenter(fragment, this);

        // Posting defers the first request until the layout has been processed, which is after
        // addFragment below has already been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        addFragment(R.id.fl_content, fragment);
        // 点击加载失败布局
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    requestData();
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
    }

    private void requestData() {
        // Loading state is set before the call, so taps on the layout are ignored until the
        // presenter switches it to another state.
        mEmptyLayout.setErrorType(2);
        mPresenter.getNextSetpList(id);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int id) {
        mEmptyLayout.setErrorType(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
