/*
 * Hosts the supervise detail fragment and acts as its empty/error view. It reads the sid and guid
 * extras, builds the presenter with the fragment as the content view and this activity as the
 * EmptyView, and asks the presenter for the form. Tapping the empty layout retries the request
 * unless it is already loading. The presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.drug.drugUse.supervise.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class DrugUseSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, DrugUseSuperviseDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private DrugUseSuperviseDetailContract.Presenter mPresenter;

    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();

        // Without extras, sid and guid stay null and are passed to the presenter as null.
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        DrugUseSuperviseDetailFragment fragment = DrugUseSuperviseDetailFragment.newInstance();
        // The presenter gets both views: it sends data to the fragment and loading or error states
        // to this activity.
        mPresenter = new DrugUseSuperviseDetailPresenter(fragment, this);
        mPresenter.getSuperviseForm(guid, sid);
        // post queues the request on the UI thread to run after the pending layout pass.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int errorCode) {
        // errorCode is passed straight to EmptyLayout, so it must be one of that widget's error
        // types.
        mEmptyLayout.setErrorType(errorCode);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the activity being destroyed before initWidget has created the
        // presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View view) {

    }

}
