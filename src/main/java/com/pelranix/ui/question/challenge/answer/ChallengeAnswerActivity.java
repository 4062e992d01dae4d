/*
 * Hosts ChallengeAnswerFragment in fl_content and creates a ChallengeAnswerPresenter that uses the
 * fragment as its View and this activity as its EmptyView. An EmptyLayout shows load state: each
 * request first sets it to loading. The presenter then sets it to hidden or to an error code, and
 * tapping it retries unless a load is running.
 */
package com.pelranix.ui.question.challenge.answer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class ChallengeAnswerActivity extends BaseBackActivity implements View.OnClickListener, ChallengeAnswerContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String guid;
    private ChallengeAnswerContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        getIntent().getExtras();

        ChallengeAnswerFragment mFragment = ChallengeAnswerFragment.newInstance();
        mPresenter = new ChallengeAnswerPresenter(mFragment, this);

        // Posting delays the first request until initWidget has returned, after addFragment has
        // been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        addFragment(R.id.fl_content, mFragment);

        //加载错误或者没有数据，点击重新请求数据
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading
                if (mEmptyLayout.getErrorState() != 2) {
                    requestData();
                }
            }
        });
    }

    private void requestData() {
        // Loading state 2 is set before the call so that taps on the layout are ignored while this
        // request runs.
        mEmptyLayout.setErrorType(2);
        mPresenter.getDayQuestionList();
    }

    @Override
    public void hideEmptyLayout() {
        // State 4 is the value used to hide the layout once data has loaded.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int error) {
        // The presenter's error code is passed straight to the layout as its state.
        mEmptyLayout.setErrorType(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy that comes before initWidget created the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Starts the screen with no extras, so nothing is passed to the fragment or presenter.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ChallengeAnswerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }
}
