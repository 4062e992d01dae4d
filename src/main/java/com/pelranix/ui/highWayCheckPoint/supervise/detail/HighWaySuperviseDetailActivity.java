/*
 * Hosts the supervise detail screen. It reads sid and guid from the launching extras, adds a
 * HighWaySuperviseDetailFragment to fl_content, and builds one presenter that drives both the
 * fragment (as View) and this activity (as EmptyView, through mEmptyLayout). The first form
 * request is posted to mEmptyLayout, so it starts only after initWidget has returned. A tap on the
 * empty layout repeats the same request unless one is loading. The presenter is detached in
 * onDestroy.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class HighWaySuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, HighWaySuperviseDetailContract.EmptyView {

    private String sid;
    private String guid;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private HighWaySuperviseDetailContract.Presenter mPresenter;


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if(bundle!= null) {
            // A missing key gives an empty string; with no extras at all, both fields stay null
            // and are passed to the presenter as null.
            sid = bundle.getString("sid","");
            guid = bundle.getString("guid","");
        }
        HighWaySuperviseDetailFragment  fragment = HighWaySuperviseDetailFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment is wired
        // before addFragment runs.
        mPresenter = new HighWaySuperviseDetailPresenter(fragment,this);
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
                    // The layout switches to loading first, so a second tap during this request
                    // fails the check above and starts nothing.
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid,sid);
                }
            }
        });

    }

    @Override
    public void hideEmptyLayout() {
        // 4: hide layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int errorType) {
        // The presenter passes its codes (1 or 3) through unchanged.
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void showError(String error) {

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
        if (mPresenter!=null) {
            mPresenter.onDetached();
        }
    }

    /**
     * The bundle should carry the "sid" and "guid" keys that initWidget reads.
     */
    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, HighWaySuperviseDetailActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
}
