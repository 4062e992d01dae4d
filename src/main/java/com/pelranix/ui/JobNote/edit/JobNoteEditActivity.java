/*
 * Hosts the job log edit screen: it reads a guid from the launching intent's extras, builds the
 * edit fragment and its presenter with this activity as the EmptyView, and starts a detail load
 * when the guid is non-blank. The presenter reports load outcomes back through the EmptyView
 * methods, which set the error type on the empty layout. Tapping that layout retries the load. The
 * presenter is detached in onDestroy.
 */
package com.pelranix.ui.JobNote.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class JobNoteEditActivity extends BaseBackActivity implements View.OnClickListener, JobNoteEditContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String guid;

    private JobNoteEditContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The extras come from show(), which copies the caller's bundle into the intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            guid = bundle.getString("guid", "");
        }
        JobNoteEditFragment fragment = JobNoteEditFragment.newInstance();
        // The presenter constructor registers itself on the fragment through setPresenter and
        // keeps this activity for load-state callbacks.
        mPresenter = new JobNoteEditPresenter(fragment, this);
        if (guid.trim().length() > 0) {
            // Posting defers the request until the layout's message queue runs it, after
            // initWidget has returned.
            mEmptyLayout.post(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getJobLogDetail(guid);
                }
            });
        } else {
            // With no guid there is nothing to load, so the layout gets type 4, the same state
            // hideEmptyLayout sets, and the fragment stays a blank form.
            mEmptyLayout.setErrorType(4);
        }
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout enters type 2 just before each retry, so taps while it is still in
                // that state don't start duplicate requests.
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getJobLogDetail(guid);
                }
            }
        });
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * The extras are copied into the intent; a non-blank "guid" entry makes the screen load that
     * log, otherwise the form starts empty.
     */
    public static void show(Context context, Bundle extras) {
        Intent intent = new Intent(context, JobNoteEditActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
