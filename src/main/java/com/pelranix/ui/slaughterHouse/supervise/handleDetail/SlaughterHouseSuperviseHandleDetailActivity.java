/*
 * Hosts the supervision detail screen: it reads sid and guid from the launching intent, adds the
 * detail fragment, and owns the EmptyLayout shown over it while loading or after a failure. It
 * builds the presenter with the fragment as content view and itself as EmptyView, so one presenter
 * drives both. The first fetch and every retry call getSuperviseForm with the same guid and sid.
 */
package com.pelranix.ui.slaughterHouse.supervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseSuperviseHandleDetailContract.EmptyView {
    private SlaughterHouseSuperviseHandleDetailContract.Presenter mPresenter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Both stay null when the intent carries no extras, and are then passed to the presenter as
     * null.
     */
    private String sid;
    private String guid;

    @Override
    public void showError(String err_msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        SlaughterHouseSuperviseHandleDetailFragment fragment = SlaughterHouseSuperviseHandleDetailFragment.newInstance();
        mPresenter = new SlaughterHouseSuperviseHandleDetailPresenter(fragment, this);
        // Posting defers the first request until initWidget, including addFragment, has returned.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2: loading in progress
                if (mEmptyLayout.getErrorState() == 2)
                    return;
                // Marking the layout as loading before the request makes further taps return
                // early, so a retry cannot be started twice.
                mEmptyLayout.setErrorType(2);
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int error_state) {
        mEmptyLayout.setErrorType(error_state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is assigned only in initWidget.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
