/*
 * Hosts an AnswerFragment under an empty-state overlay and hands both to one AnswerPresenter: the
 * fragment as its content view, this activity as its EmptyView. The optional "type" extra is
 * forwarded to the presenter before anything is requested. The first load is posted to run after
 * the layout is set up, and taps on the overlay retry unless a load is already running. The
 * presenter is detached in onDestroy.
 */
package com.pelranix.ui.question.answer;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnswerActivity extends BaseBackActivity implements View.OnClickListener, AnswerContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String guid;

    private AnswerContract.Presenter mPresenter;
    private String type;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "1" default only covers a missing key; with no extras at all, type stays null
            // and goes to the presenter as null.
            type = extras.getString("type", "1");
        }

        AnswerFragment answerFragment = AnswerFragment.newInstance();

        mPresenter = new AnswerPresenter(answerFragment, this);

        mPresenter.setType(type);

        // Posting defers the first request until after addFragment below has been called and the
        // overlay has been laid out.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });


        addFragment(R.id.fl_content, answerFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // Skipping while loading keeps repeated taps from starting duplicate requests.
                    requestData();
                }
            }
        });

    }

    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        // The presenter later ends this loading state through hideEmptyLayout or showErrorLayout.
        mPresenter.getDayQuestionList();
    }

    @Override
    public void hideEmptyLayout() {
        // 4: hidden state
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showErrorLayout(int errorState) {
        mEmptyLayout.setErrorType(errorState);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a destroy that happens before initWidget has created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
