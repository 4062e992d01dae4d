/*
 * Hosts the edit fragment under an EmptyLayout overlay that shows loading, no-data, network-error
 * and hidden states. initWidget reads "sid" and "guid" from the launch extras, builds the
 * presenter from the fragment and this activity, and adds the fragment. The first load is posted
 * to run later, and tapping the overlay retries the same load. On showSuccess with a non-empty
 * sid, the presenter is also asked to refresh before the overlay is hidden.
 */
package com.pelranix.ui.feedMill.safeProduct.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class FeedMillSafeProductSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, FeedMillSafeProductSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Both ids default to empty strings when the extras lack them, but stay null when the intent
     * carries no extras at all.
     */
    private String sid;
    private String guid;
    private FeedMillSafeProductSuperviseEditContract.Presenter mPresenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            sid = bundle.getString("sid","");
            guid = bundle.getString("guid","");
        }
        FeedMillSafeProductSuperviseEditFragment fragment = FeedMillSafeProductSuperviseEditFragment.newInstance();
        mPresenter = new FeedMillSafeProductSuperviseEditPresenter(fragment,this);
        addFragment(R.id.fl_content,fragment);
        // Posted so the first request runs on a later pass of the message loop rather than inside
        // initWidget itself.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // Tapping the overlay re-runs the same request, for example after a network error was
        // shown.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * The loading state stays up until showSuccess, showNotData or NetError replaces it; showError
     * and showSearchError leave it as is.
     */
    private void requestData(){
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // guid goes first and sid second, matching the Presenter's getSuperviseForm(guid, sid)
        // order.
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String errorInfo) {

    }

    @Override
    public void showSuccess() {
        // With an empty sid, nothing is refreshed and only the overlay is hidden.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showSearchError(String error) {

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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Every entry of the bundle is copied into the intent, but the activity reads only "sid" and
     * "guid".
     */
    public static void show(Context context, Bundle bundle){
        Intent intent = new Intent(context, FeedMillSafeProductSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
