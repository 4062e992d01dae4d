/*
 * Hosts the supervision form edit screen and tracks its loading state. initWidget reads "sid" and
 * "guid" from the intent extras and adds the form fragment. It builds the presenter with that
 * fragment as its form View and this activity as its EmptyView. The first load is posted so it
 * runs after the empty layout is attached, and tapping that layout repeats it. Presenter callbacks
 * then switch the layout between its loading, hidden, no-data and network-error states. onDestroy
 * detaches the presenter.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 *  公路检查站督查表单编辑界面
 */
public class HighWaySuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, HighWaySuperviseEditContract.EmptyView {

    private String sid;
    private String guid;
    private HighWaySuperviseEditContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            // The "" defaults apply only when a key is absent; with no extras at all both fields
            // stay null.
            sid = bd.getString("sid", "");
            guid = bd.getString("guid", "");
        }

        HighWaySuperviseEditFragment fragment = HighWaySuperviseEditFragment.newInstance();
        // The presenter reports form data to the fragment and load outcomes back here.
        mPresenter = new HighWaySuperviseEditPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);

        // Deferring the request until after the layout is attached lets setErrorType show the
        // loading state on a live view.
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
        // Shows the loading state before the request, so a retry after an error also shows
        // progress.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showSuccess() {
        // A refresh is triggered only when a sid was passed in; with an empty or null sid the
        // layout is just hidden.
        if(!StringUtils.isEmpty(sid)) {
            this.mPresenter.refresh();
        }
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showError(String errorStr) {
    }

    @Override
    public void showSearchError(String msg) {
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before initWidget created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Copies the caller's bundle into the intent, so it must hold "sid" and "guid" for a form to
     * load.
     */
    public static void show(Context context,Bundle bundle){
        Intent intent = new Intent(context,HighWaySuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
