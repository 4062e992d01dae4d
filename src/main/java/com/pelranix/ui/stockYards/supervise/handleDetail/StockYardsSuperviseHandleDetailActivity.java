/*
 * Hosts the supervise handle-detail screen. It reads sid and guid from the launching intent,
 * creates the detail fragment and the presenter that drives it, and starts the first load. The
 * activity acts as the presenter's EmptyView, switching its EmptyLayout between states as loads
 * start, fail or succeed, and a tap on that layout retries the same request. The presenter is
 * detached in onDestroy.
 */
package com.pelranix.ui.stockYards.supervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class StockYardsSuperviseHandleDetailActivity extends BaseBackActivity implements StockYardsSuperviseHandleDetailContract.EmptyView, View.OnClickListener {

    private StockYardsSuperviseHandleDetailContract.Presenter mPresenter;
    private String sid;
    private String guid;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // Missing extras fall back to empty strings. With no extras bundle at all, both fields
            // stay null and null is what gets sent.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");

        }

        StockYardsSuperviseHandleDetailFragment fragment = StockYardsSuperviseHandleDetailFragment.newInstance();
        // The presenter's constructor hands itself to the fragment through setPresenter, so the
        // fragment has its presenter before it is added.
        mPresenter = new StockYardsSuperviseHandleDetailPresenter(fragment, this);
        // Posting runs the first request on a later pass of the main thread's queue instead of
        // inside initWidget.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);


        // 2 is the loading state: retry only when not already loading
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });

    }



    @Override
    public void showSearchError(String reason) {

    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void showError(String reason) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }


}
