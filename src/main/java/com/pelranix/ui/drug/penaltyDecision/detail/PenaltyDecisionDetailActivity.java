/*
 * Hosts the penalty-decision detail screen by reading the record's guid from the launching intent,
 * creating the detail fragment and a presenter that reports to both the fragment and this
 * activity, and starting the load. The activity itself owns only the empty/error overlay, which
 * the presenter switches between error and hidden as results arrive. Tapping the overlay retries
 * the load. show() is how other screens open it.
 */
package com.pelranix.ui.drug.penaltyDecision.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class PenaltyDecisionDetailActivity extends BaseBackActivity implements View.OnClickListener, PenaltyDecisionDetailContract.EmptyView {

    @BindView(R.id.empty_layout)

    EmptyLayout mEmptyLayout;
    private PenaltyDecisionDetailContract.Presenter mPresenter;
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to empty strings; with no extras at all, guid stays null and
            // is passed on as-is.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        PenaltyDecisionDetailFragment fragment = PenaltyDecisionDetailFragment.newInstance();
        // The presenter's constructor hands itself to the fragment via setPresenter before the
        // fragment is added below.
        mPresenter = new PenaltyDecisionDetailPresenter(fragment, this);
        mPresenter.getPenaltyDecisionDetail(guid);
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getPenaltyDecisionDetail(guid);
            }
        });
        addFragment(R.id.fl_content, fragment);
        // Retry on tap: the overlay switches to loading and the detail is fetched again, unless a
        // load is already shown as in progress.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getPenaltyDecisionDetail(guid);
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
    public void showSearchError(String error) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showErrorLayout(int errorLayout) {
        mEmptyLayout.setErrorType(errorLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the screen being destroyed before initWidget assigned the
        // presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * The bundle is expected to carry "guid" (and optionally "sid"); its extras are copied into
     * the intent.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PenaltyDecisionDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
