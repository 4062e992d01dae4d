/*
 * Hosts the handle-detail fragment and owns the status layout that covers it while the form loads
 * or fails. It reads guid and sid from the intent and builds the presenter with the fragment as
 * its content view and itself as its status view. It then starts the first load. A tap on the
 * status layout retries the load, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.quarantineStation.supervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class QuarantineStationSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, QuarantineStationSuperviseHandleDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid;
    private String guid;
    private QuarantineStationSuperviseHandleDetailContract.Presenter mPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, guid and sid stay null and are passed to the request as null.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            sid= bundle.getString("sid","");
            guid= bundle.getString("guid","");
        }


        QuarantineStationSuperviseHandleDetailFragment mFragment = QuarantineStationSuperviseHandleDetailFragment.newInstance();
        mPresenter = new QuarantineStationSuperviseHandleDetailPresenter(mFragment, this);
        // Posting runs the first request after this method returns, so the request starts after
        // addFragment below has been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid,sid);
            }
        });
        addFragment(R.id.fl_content, mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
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
    public void showError(String error) {

    }

    @Override
    public void showErrorLayout(int error_state) {
        mEmptyLayout.setErrorType(error_state);
    }

    @Override
    public void hideEmptyLayout() {
        // State 4 is the state the presenter's success path ends on.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has assigned the
        // presenter.
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
    }
}
