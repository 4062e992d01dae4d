/*
 * Hosts the form-edit fragment and drives the loading, empty and network-error states of an
 * EmptyLayout around it. It reads "sid" and "guid" from the launch extras and builds the
 * presenter, with the fragment as its form view and itself as the status view. It then asks the
 * presenter for the form, and the presenter reports the outcome back through the status callbacks.
 * Detaching the presenter on destroy lets it delete its temporary signature file.
 */
package com.pelranix.ui.harmless.supervise.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

public class HarmlessSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, HarmlessSuperviseEditContract.EmptyView {

    private HarmlessSuperviseEditContract.Presenter mPresenter;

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
        if ( bundle != null ){
            // A missing key falls back to ""; when there are no extras at all, both fields stay
            // null.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        HarmlessSuperviseEditFragment mFragment = HarmlessSuperviseEditFragment.newInstance();
        // The presenter's constructor hands itself to the fragment, so the fragment already has
        // its presenter before it is attached.
        mPresenter = new HarmlessSuperviseEditPresenter(mFragment, this);

        addFragment(R.id.fl_content, mFragment);

        // Posting defers the first request until the current main-thread work has run, including
        // the fragment transaction queued just above.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        // Tapping the layout while it shows an error or no data repeats the same request.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 请求表单详情数据
     */
    private void requestData(){
        // 2: loading
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void showSuccess() {
        // Only when a sid was passed does a successful load also broadcast the presenter's
        // "refresh" event.
        if ( !StringUtils.isEmpty(sid) ) {
            mPresenter.refresh();
        }
        // 4: hide layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    public void showError(String errorMsg) {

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
        // onDetached also deletes any signature file the presenter is holding.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Callers supply the "sid" and "guid" extras that initWidget reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HarmlessSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
