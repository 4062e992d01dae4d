/*
 * Hosts the supervise detail fragment beneath an empty-state overlay and wires both to one
 * presenter. It reads "sid" and "guid" from the intent extras and builds the presenter with the
 * fragment as its data view and itself as the overlay view. It then queues the first form load.
 * Tapping the overlay retries the load, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.slaughterHouse.supervise.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseSuperviseDetailContract.EmptyView {
    private String sid;
    private String guid;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SlaughterHouseSuperviseDetailContract.Presenter mPresenter;
    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // Without extras, sid and guid stay null and are sent as null to every presenter call.
        if (bundle != null){
            sid = bundle.getString("sid","");
            guid = bundle.getString("guid","");
        }
        SlaughterHouseSuperviseDetailFragment fragment = SlaughterHouseSuperviseDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when it is added below.
        mPresenter = new SlaughterHouseSuperviseDetailPresenter(fragment,this);
        // Posting queues the request on the view's message queue, so it runs only after initWidget
        // has returned, addFragment included.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid,sid);
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // Setting state 2 before the request shows loading and makes further taps
                    // no-ops until the presenter switches the overlay to 1, 3 or 4.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid,sid);
                }
            }
        });
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void hideEmptyLayout() {
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int errorLayout) {
        // The shown presenter passes 1 or 3 here, depending on whether the request failed or
        // returned a non-zero ret.
        mEmptyLayout.setErrorType(errorLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only in initWidget.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
