/*
 * Hosts the supervise detail screen. It reads the record id and flow id from the launching intent,
 * adds the detail fragment into fl_content, and creates the presenter with the fragment as its
 * view and this activity as the empty-state view, so fetched data goes to the fragment and load
 * state goes to mEmptyLayout. The first load is posted to the empty layout, tapping that layout
 * retries unless a load is running, and the presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.handleDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class HighWaySuperviseHandleDetailActivity extends BaseBackActivity implements  HighWaySuperviseHandleDetailContract.EmptyView,View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private HighWaySuperviseHandleDetailContract.Presenter mPresenter;

    /**
     * 记录id
     */
    private String sid;
    /**
     * 流程 id
     */
    private String guid;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // Without extras both ids stay null, while a bundle that lacks a key gives an empty string
        // instead.
        if(bundle != null){
            sid = bundle.getString("sid","");
            guid = bundle.getString("guid","");
        }
        HighWaySuperviseHandleDetailFragment fragment = HighWaySuperviseHandleDetailFragment.newInstance();
        mPresenter = new HighWaySuperviseHandleDetailPresenter(fragment,this);
        // Posting defers the first request until the view's message queue runs it, after
        // initWidget has returned.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid,sid);
            }
        });
        addFragment(R.id.fl_content,fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state
                if(mEmptyLayout.getErrorState() != 2){
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid,sid);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void showSearchError(String e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null when the activity is destroyed before initWidget has created it.
        if(mPresenter != null)
            mPresenter.onDetached();
    }

    /**
     * Callers put the record id under "sid" and the flow id under "guid" in the bundle, and all of
     * the bundle's extras are copied into the intent.
     */
    public static void show(Context context,Bundle bundle){
        Intent intent = new Intent(context,HighWaySuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
