/*
 * Hosts the supervise edit fragment and owns the empty layout shown while its data loads or fails.
 * initWidget reads sid and guid from the intent extras and creates the edit presenter with the
 * fragment as its view and this activity as its empty view. It then asks for the form once layout
 * has run, and again on each tap of the empty layout. Presenter results come back through the
 * EmptyView callbacks, which switch the layout's state.
 */
package com.pelranix.ui.drug.drugUse.supervise.edit;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

public class DrugUseSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, DrugUseSuperviseEditContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid;
    private String guid;
    private DrugUseSuperviseEditContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, sid and guid stay null and are passed on as null.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        DrugUseSuperviseEditFragment frm = DrugUseSuperviseEditFragment.newInstance();
        // The presenter must exist before the posted request runs.
        mPresenter = new DrugUseSuperviseEditPresenter(frm, this);
        addFragment(R.id.fl_content, frm);
        // Posting defers the first request until the view has been attached and laid out.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * The loading state is set before each request, so a retry replaces any earlier error display.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String ex) {
        mEmptyLayout.setErrorMessage(ex);
    }

    @Override
    public void showSuccess() {
        // refresh is called only for an existing record, one with a non-empty sid, and the layout
        // is hidden in either case.
        if (!StringUtils.isEmpty(sid))
            mPresenter.refresh();
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {

        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showSearchError(String ex) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone so it stops delivering results to it.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
