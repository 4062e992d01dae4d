/*
 * Hosts the supervision edit screen. It reads sid and guid from the launch extras, creates the
 * edit fragment and its presenter, and loads the form after the layout is posted. The activity
 * itself serves as the presenter's empty-state view, switching the EmptyLayout error type as
 * results arrive. Tapping the layout repeats the request. The presenter is detached when the
 * activity is destroyed.
 */
package com.pelranix.ui.slaughterHouseDaily.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseDailySuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseDailySuperviseEditContract.EmptyView {

    private SlaughterHouseDailySuperviseEditContract.Presenter mPresenter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Missing keys default to an empty string; with no extras at all, both fields stay
            // null.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        SlaughterHouseDailySuperviseEditFragment mFragment = SlaughterHouseDailySuperviseEditFragment.newInstance();
        // The presenter receives the fragment as its main view and this activity as its
        // empty-state view.
        mPresenter = new SlaughterHouseDailySuperviseEditPresenter(mFragment, this);
        addFragment(R.id.fl_content, mFragment);
        // Posting defers the first load to the UI thread's queue, so it runs after initWidget and
        // the fragment setup return.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    private void requestData() {
        // Sets the empty layout's state before every request, including retries from a tap.
        mEmptyLayout.setErrorType(2);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showSuccess() {
        // Refresh runs only when a sid was passed; with an empty or missing sid, only the layout
        // state changes.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    public static void show(Context context, Bundle params) {
        Intent intent = new Intent(context, SlaughterHouseDailySuperviseEditActivity.class);
        // The bundle becomes the intent extras, and its "sid" and "guid" keys are read back in
        // initWidget.
        intent.putExtras(params);
        context.startActivity(intent);
    }
}
