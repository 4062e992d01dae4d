/*
 * Hosts the daily question fragment in a screen with back navigation and wires it to a presenter,
 * handing the presenter the "batch" string from the launch extras. The activity acts as the
 * presenter's empty-state view. It puts the empty layout into a loading state, asks the presenter
 * for the question list, and lets a tap on that layout retry unless a load is already running. The
 * presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.question.everyday.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class EverydayAnswerActivity extends BaseBackActivity
        implements View.OnClickListener, EverydayAnswerContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private EverydayAnswerContract.Presenter mPresenter;
    private String batch;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // With no extras at all, batch stays null and is passed to the presenter as null.
            batch = bundle.getString("batch", "");
        }

        EverydayAnswerFragment fragment = EverydayAnswerFragment.newInstance();

        mPresenter = new EverydayAnswerPresenter(fragment,this);
        mPresenter.setBatch(batch);

        // Posting runs the first request on a later pass of the UI thread, after the fragment
        // below has been added.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state; ignore clicks while a request is running
                if (mEmptyLayout.getErrorState() != 2)
                    requestData();
            }
        });

    }

    /**
     * The loading state is set before the call, so the layout's click listener ignores taps until
     * the presenter moves the layout out of state 2.
     */
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.getDayQuestionList();
    }

    @Override
    public void showError(String msg) {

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
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The null check guards the case where the presenter was never created in initWidget.
            mPresenter.onDetached();
        }
    }

    /**
     * Callers put the batch under the key "batch", which initWidget reads back.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EverydayAnswerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
