/*
 * Hosts the news detail screen. It reads the article id from the launching intent, places a
 * NewsDetailFragment in fl_content, and wires a NewsDetailPresenter to both the fragment, which
 * shows the content, and this activity, which shows the empty/error layout. Results reach the
 * fragment, while load state reaches mEmptyLayout through the EmptyView methods here. Tapping the
 * empty layout retries the request unless it is already loading, and onDestroy detaches the
 * presenter.
 */
package com.pelranix.ui.news.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class NewsDetailActivity extends BaseBackActivity implements View.OnClickListener ,NewsDetailContract.EmptyView{
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Article id from the "id" extra; it stays null when the intent has no extras, and that value
     * is passed to the presenter as is.
     */
    private String id;
    private NewsDetailContract.Presenter mPresenter;
    private String guid;


    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id","");
        }
        NewsDetailFragment mFragment = NewsDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter before it is added to fl_content.
        mPresenter = new NewsDetailPresenter(mFragment,this);
        mPresenter.getLawDetail(id);
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getLawDetail(id);
            }
        });
        addFragment(R.id.fl_content, mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2){
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getLawDetail(id);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSearchError(String hint) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String hint) {

    }

    /**
     * Applies the raw EmptyLayout state code sent by the presenter, which uses 1 for a null
     * response or stream error and 3 for a non-zero ret.
     */
    @Override
    public void showErrorLayout(int code) {
        mEmptyLayout.setErrorType(code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

}
