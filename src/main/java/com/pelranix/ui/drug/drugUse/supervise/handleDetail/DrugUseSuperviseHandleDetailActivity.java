/*
 * Hosts the supervise detail screen: it reads the "sid" and "guid" extras, creates the fragment
 * and a presenter, and places the fragment in fl_content. The presenter drives both sides: the
 * fragment as the data view and this activity as the EmptyView. The activity only switches the
 * EmptyLayout state; the presenter chooses the state through the EmptyView callbacks. Tapping the
 * layout retries the load, and the presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.drug.drugUse.supervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class DrugUseSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, DrugUseSuperviseHandleDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private DrugUseSuperviseHandleDetailContract.Presenter mPresenter;

    /**
     * Both stay null when the intent carries no extras, and are then passed to the presenter as
     * null.
     */
    private String sid, guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bn = getIntent().getExtras();
        if (bn != null) {
            sid = bn.getString("sid", "");
            guid = bn.getString("guid", "");
        }
        DrugUseSuperviseHandleDetailFragment fragment = DrugUseSuperviseHandleDetailFragment.newInstance();
        // The presenter constructor hands itself to the fragment through setPresenter, so the
        // fragment has its presenter before it is added below.
        mPresenter = new DrugUseSuperviseHandleDetailPresenter(fragment, this);
        mPresenter.getSuperviseForm(guid, sid);

        // View.post queues the same request on the UI thread, to run once the layout is attached
        // to its window.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });

        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showErrorLayout(int errorType) {
        // errorType is whichever EmptyLayout state the presenter chose; it is passed through
        // unchanged.
        mEmptyLayout.setErrorType(errorType);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
