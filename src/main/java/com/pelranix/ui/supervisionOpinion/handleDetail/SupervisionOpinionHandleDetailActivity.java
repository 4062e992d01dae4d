/*
 * Hosts the handle-detail screen. It reads sid and guid from the launching Intent, adds the detail
 * fragment to fl_content, and builds a presenter that drives the fragment as its content View and
 * this activity as its EmptyView. The activity owns the EmptyLayout overlay: the presenter reports
 * load outcomes through showErrorLayout and hideEmptyLayout, and tapping the overlay starts
 * another load with the same ids. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.supervisionOpinion.handleDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class SupervisionOpinionHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, SupervisionOpinionHandleDetailContract.EmptyView {

    private SupervisionOpinionHandleDetailContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid, guid;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle args = getIntent().getExtras();
        if (args != null) {
            // Missing keys fall back to empty strings; with no extras at all, sid and guid stay
            // null and are passed to the presenter as null.
            sid = args.getString("sid", "");
            guid = args.getString("guid", "");
        }

        SupervisionOpinionHandleDetailFragment mFragment = SupervisionOpinionHandleDetailFragment.newInstance();
        // The presenter's constructor hands itself to the fragment through setPresenter, so the
        // fragment has its presenter before it is added below.
        mPresenter = new SupervisionOpinionHandleDetailPresenter(mFragment, this);
        // Posting queues the first load to run after initWidget returns, so it starts only after
        // addFragment below has been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, mFragment);

        // Retry loading on tap unless a load is already in progress (state 2)
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showErrorLayout(int errorType) {
        // The presenter passes 1 for a null response or a failed request and 3 for a response with
        // a nonzero ret.
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void hideEmptyLayout() {
        // The presenter calls this after a successful load, with the data already handed to the
        // fragment.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where initWidget never assigned the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * initWidget reads the "sid" and "guid" strings from this bundle.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SupervisionOpinionHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
