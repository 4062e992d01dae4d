/*
 * Hosts the video-about detail screen. It reads an "id" extra and builds a VideoAboutFragment plus
 * a VideoAboutPresenter that reports to both the fragment and this activity, then requests the
 * detail. The activity acts as the presenter's EmptyView and maps results onto EmptyLayout states,
 * while the fragment renders the loaded Note. Tapping the EmptyLayout retries unless it is already
 * loading, and the presenter is detached on destroy.
 */
package com.pelranix.ui.videoAbout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class VideoAboutActivity extends BaseBackActivity implements VideoAboutContract.EmptyView,
        View.OnClickListener {

    private VideoAboutContract.Presenter mPresenter;

    private String id;

    private String guid;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Extras can be missing; id then stays null.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        VideoAboutFragment fragment = VideoAboutFragment.newInstance();
        // The presenter hands itself to the fragment in its constructor, before the fragment is
        // added below.
        mPresenter = new VideoAboutPresenter(fragment,this);
        // Posted to the view's message queue, so the first request runs after initWidget has
        // returned rather than inside it.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getViodeAboutDetail();
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // Entering the loading state first turns further taps into no-ops until the
                    // presenter reports success or an error.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getViodeAboutDetail();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showSearchError(String errorMsg) {
    }

    @Override
    public void hideEmptyLayout() {
        // 4 = hidden
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if(mPresenter!=null)mPresenter.onDetached();
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VideoAboutActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
