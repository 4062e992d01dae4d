/*
 * Shows one law item. The activity reads the item id from its launch extras, builds the detail
 * fragment and a presenter that feeds it, and puts both inside an overlay layout. The presenter
 * sends the item to the fragment and reports overlay states, such as loading, error or no data,
 * back to this activity through the empty-view contract. Tapping the overlay retries the request,
 * and destroying the activity detaches the presenter.
 */
package com.pelranix.ui.law.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class LawDetailActivity  extends BaseBackActivity implements View.OnClickListener, LawDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String guid;
    private LawDetailContract.Presenter mPresenter;
    private LawDetailFragment mFragment;
    /**
     * Item id from the launch extras: null when the intent has no extras, and "" when the extras
     * have no "id" key.
     */
    private String id;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            id = bundle.getString("id","");
        }
        mFragment = LawDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment has to be
        // created first.
        mPresenter = new LawDetailPresenter(mFragment,this);
        mPresenter.getLawDetail(id);
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getLawDetail(id);
            }
        });

        addFragment(R.id.fl_content,mFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // Tapping again while a request is already loading does nothing, so repeated
                    // taps do not pile up requests.
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getLawDetail(id);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void hideEmptyLayout() {
        // 4 = hide layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the activity being destroyed before initWidget has created the presenter.
        if(mPresenter != null){
            mPresenter.onDetached();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page's file chooser was started from this activity; its answer goes back to the page.
        mFragment.mOpenFileWebChromeClient.onActivityResult(requestCode, resultCode, data);
    }
}
