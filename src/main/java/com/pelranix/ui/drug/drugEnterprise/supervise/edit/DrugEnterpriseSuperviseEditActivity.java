/*
 * Hosts the supervision edit fragment below an empty/loading overlay and drives that overlay from
 * presenter results through the EmptyView callbacks. initWidget reads sid and guid from the intent
 * and builds the fragment. It then creates one presenter bound to both the fragment and this
 * activity, adds the fragment, and requests the form. The request runs once after the overlay is
 * posted, and again on each tap on the overlay. showSuccess hides the overlay, and when sid is
 * non-empty it also asks the presenter to refresh. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 监督检查
 */
public class DrugEnterpriseSuperviseEditActivity extends BaseBackActivity
        implements View.OnClickListener, DrugEnterpriseSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private DrugEnterpriseSuperviseEditContract.Presenter mPresenter;

    private String sid;
    private String guid;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras bundle, sid and guid stay null instead of "".
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        DrugEnterpriseSuperviseEditFragment fragment = DrugEnterpriseSuperviseEditFragment.newInstance();
        // The presenter must exist before requestData runs, because both the posted runnable and
        // the tap listener call it.
        mPresenter = new DrugEnterpriseSuperviseEditPresenter(fragment, this);

        // The first request is posted to the overlay, so it runs after the fragment transaction is
        // queued and the view is attached.
        addFragment(R.id.fl_content, fragment);

        //初始化EmptyLayout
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

    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getSuperviseForm(guid,sid);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void showSuccess() {
        if(!StringUtils.isEmpty(sid)){
            mPresenter.refresh();
        }
        // 4: hide layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    /**
     * Unlike the other callbacks, this only sets the message text and leaves the overlay's current
     * state unchanged.
     */
    @Override
    public void showError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached only if initWidget created it.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

}
