/*
 * Hosts the business report screen. It reads the business guid from its intent, puts a
 * ReportBusinessFragment into fl_content and builds a ReportBusinessPresenter that serves both the
 * fragment and this activity. It then asks the presenter for the business detail, and the
 * presenter answers through the EmptyView methods here, which switch the empty layout's state or
 * show a toast. Destroying the activity detaches the presenter.
 */
package com.pelranix.ui.document.detail.business.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class ReportBusinessActivity extends BaseBackActivity implements View.OnClickListener,ReportBusinessContract.EmptyView{
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private ReportBusinessContract.Presenter mPresenter;
    private String busniessGuid;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The "guid" key must match what show's bundle carries and what the fragment reads.
        busniessGuid=getIntent().getStringExtra("guid");
        ReportBusinessFragment fragment = ReportBusinessFragment.newInstance();
        // The presenter must exist before the first request, because resquestData dereferences
        // mPresenter.
        mPresenter = new ReportBusinessPresenter(fragment,this);
        addFragment(R.id.fl_content, fragment);
        // Posting defers the first request until after initWidget has returned, when the queued
        // message runs on the UI thread.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                resquestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap retries only when the state is not 2. Setting state 2 before the request
                // makes later taps do nothing until the presenter changes the state.
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    resquestData();
                }
            }
        });
    }


    private void resquestData() {
        mPresenter.getBusinessDetail(busniessGuid);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            mPresenter.onDetached();
        }
    }
    /**
     * The bundle must carry a "guid" string, and an optional "content" string prefills the
     * fragment's editor.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ReportBusinessActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void hideEmptyLayout() {
        // Called by the presenter after a successful load, once the fragment has shown the data.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void showError(String msg) {
        AppContext. showToast(msg);
    }
}
