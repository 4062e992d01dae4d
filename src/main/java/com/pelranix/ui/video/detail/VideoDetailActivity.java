/*
 * Hosts the video detail screen: it reads the video guid from the launching intent, places the
 * detail fragment in the content frame and builds a presenter that uses the fragment as its View
 * and this activity as its EmptyView. The empty layout covers the screen while loading, and a
 * click on it retries the request unless one is still running. The presenter drives the empty
 * layout and the action bar through the EmptyView methods below.
 */
package com.pelranix.ui.video.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 视频详情
 */

public class VideoDetailActivity extends BaseBackActivity implements View.OnClickListener, VideoDetailContract.EmptyView {

    private VideoDetailContract.Presenter mPresenter;
    private String guid;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Falls back to an empty string when the extras lack a guid key.
            guid =mBundle.getString("guid","");
        }
        VideoDetailFragment videoDetailFragment =VideoDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment must exist
        // first.
        mPresenter = new VideoDetailPresenter(videoDetailFragment, this);
        // Posting defers the first request until initWidget has returned, so addFragment below has
        // already been called by then.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
               requestData();
            }
        });
        addFragment(R.id.fl_content,videoDetailFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: still loading
                if (mEmptyLayout.getErrorState() != 2) {
                    requestData();
                }
            }
        });
    }

    private void  requestData(){
        // State 2 is set before the call; the presenter later replaces it through showErrorLayout
        // or hideEmptyLayout.
        mEmptyLayout.setErrorType(2);
        mPresenter.getVideoDetail(guid);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    public void hideActionBar() {
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
    }

    @Override
    public void showActionBar() {
        if (getSupportActionBar() != null){
            getSupportActionBar().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
