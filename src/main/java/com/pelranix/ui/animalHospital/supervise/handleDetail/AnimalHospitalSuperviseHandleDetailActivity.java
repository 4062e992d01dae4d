/*
 * Hosts the supervise handle-detail screen by reading the sid and guid extras, creating the detail
 * fragment and a presenter wired to both, and starting the first load. The activity owns the
 * EmptyLayout overlay and implements EmptyView, so the presenter reports loading, empty and error
 * states here while the form data goes to the fragment. Tapping the overlay retries the same load,
 * and destroying the activity detaches the presenter.
 */
package com.pelranix.ui.animalHospital.supervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalHospitalSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, AnimalHospitalSuperviseHandleDetailContract.EmptyView {
    private String sid;
    private String guid;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private AnimalHospitalSuperviseHandleDetailContract.Presenter mPresenter;

    public AnimalHospitalSuperviseHandleDetailActivity() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Each key falls back to an empty string when absent, but both fields stay null when the
        // Intent carries no extras at all; either way the values are passed unchanged to every
        // load and retry.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sid = extras.getString("sid", "");
            guid = extras.getString("guid", "");
        }

        AnimalHospitalSuperviseHandleDetailFragment detailFragment = AnimalHospitalSuperviseHandleDetailFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter before addFragment runs below.
        mPresenter = new AnimalHospitalSuperviseHandleDetailPresenter(detailFragment, this);
        // Posting queues the first request on the UI thread to run after initWidget returns and
        // the fragment transaction has been queued, instead of firing it in the middle of setup.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, detailFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // Switching to the loading state before requesting makes later taps fall
                    // through the check above until the presenter reports a result through
                    // hideEmptyLayout or showErrorLayout.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        // 4 = hide layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only in initWidget, hence the null check.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
