/*
 * Hosts the harmless-supervise detail screen. It reads guid and sid from the launching intent,
 * creates the detail fragment and a presenter that drives it, and shows loading and error states
 * through an EmptyLayout. The fragment renders the record as the contract's View, while this
 * activity acts as the EmptyView and switches the empty layout between states. The first load is
 * posted to the empty layout, and tapping the layout repeats the same request unless one is
 * already loading. On destroy the presenter is detached.
 */
package com.pelranix.ui.harmless.supervise.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class HarmlessSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, HarmlessSuperviseDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid;
    private String guid;
    private HarmlessSuperviseDetailContract.Presenter mPresenter;

    /**
     * Callers must put the "sid" and "guid" strings in the bundle, because initWidget reads them
     * back under those keys.
     */
    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, HarmlessSuperviseDetailActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Missing keys default to empty strings. If the intent carries no extras at all, both
        // fields stay null and are passed to the presenter as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        HarmlessSuperviseDetailFragment mFragment = HarmlessSuperviseDetailFragment.newInstance();

        // The presenter constructor calls setPresenter on the fragment, so the fragment's button
        // clicks reach it without further wiring here.
        mPresenter = new HarmlessSuperviseDetailPresenter(mFragment, this);
        // Posting defers the first request to a later pass of the main thread instead of running
        // it inside initWidget.
        mEmptyLayout.post(() -> mPresenter.getSuperviseForm(guid, sid));

        addFragment(R.id.fl_content, mFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showSearchError(String keyword) {
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void hideEmptyLayout() {
        // 4 = hidden layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null only when initWidget never ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

}
