/*
 * Shows the supervision edit screen by hosting the edit fragment in the content frame and wiring a
 * presenter that talks to both the fragment and this activity. The activity reads guid and sid
 * from the launch extras and asks the presenter for the form. The presenter then reports back
 * through the EmptyView callbacks, which switch the EmptyLayout between loading, network error, no
 * data and hidden. A tap on the layout repeats the request.
 */
package com.pelranix.ui.stockYards.safeProduct.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class StockYardsSafeProductSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, StockYardsSafeProductSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private StockYardsSafeProductSuperviseEditContract.Presenter mPresenter;
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to an empty string, but when there are no extras at all, sid
            // and guid stay null and are passed on as null.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        StockYardsSafeProductSuperviseEditFragment fragment = StockYardsSafeProductSuperviseEditFragment.newInstance();
        // The fragment is passed as the screen's View and this activity as its EmptyView, so form
        // data goes to the fragment while load state stays here.
        mPresenter = new StockYardsSafeProductSuperviseEditPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        //发送请求
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the first request to a later pass of the main thread, after
                // initWidget has returned.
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

    @Override
    public void onClick(View v) {

    }

    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        // The loading state is set before the request, so a fast failure callback that sets error
        // state is not overwritten by it.
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void showSuccess() {
        // A refresh follows only when an sid came in the extras; with an empty or missing sid, the
        // layout is simply hidden.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        // 4: hide layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is created in initWidget; detaching it here ends its link to this
            // screen.
            mPresenter.onDetached();
        }
    }

    /**
     * The whole bundle becomes the intent extras, so callers supply the guid and sid keys read in
     * initWidget.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, StockYardsSafeProductSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
