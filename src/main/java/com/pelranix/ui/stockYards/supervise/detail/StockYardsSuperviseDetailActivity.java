/*
 * Hosts the supervise detail screen. It reads sid and guid from the launching intent and adds the
 * detail fragment into fl_content. It wires a presenter that uses the fragment as its content view
 * and this activity as its empty-state view. The first load is posted to the empty layout, tapping
 * that layout retries the same request, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.stockYards.supervise.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class StockYardsSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, StockYardsSuperviseDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private StockYardsSuperviseDetailContract.Presenter mPresenter;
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
        if (bundle != null) {
            // A missing key falls back to ""; with no extras at all, both fields stay null and are
            // passed to the presenter as null.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        StockYardsSuperviseDetailFragment fragment = StockYardsSuperviseDetailFragment.newInstance();
        mPresenter = new StockYardsSuperviseDetailPresenter(fragment, this);
        // Posting defers the first request until after initWidget returns, by which point
        // addFragment has also been called.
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
                // 2 = loading state; reload unless a load is already running
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void hideEmptyLayout() {
        // The presenter calls this after a successful load to replace whatever state the empty
        // layout was showing.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int error) {
        mEmptyLayout.setErrorType(error);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
