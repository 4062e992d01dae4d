/*
 * Hosts the handle-detail fragment and owns the empty/error layout shown over it. initWidget reads
 * guid and sid from the intent and builds the fragment. It then creates a presenter that gets the
 * fragment as its View and this activity as its EmptyView, adds the fragment and starts the load.
 * The presenter reports load state back through the EmptyView methods, and onDestroy detaches it.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.handleDetail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class SlaughterHouseQuarantineSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener,
        SlaughterHouseQuarantineSuperviseHandleDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SlaughterHouseQuarantineSuperviseHandleDetailContract.Presenter mPresenter;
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
        if (bundle != null) {
            // Missing keys become empty strings; with no extras at all both fields stay null and
            // are passed on as they are.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        SlaughterHouseQuarantineSuperviseHandleDetailFragment fragment = SlaughterHouseQuarantineSuperviseHandleDetailFragment.newInstance();
        mPresenter = new SlaughterHouseQuarantineSuperviseHandleDetailPresenter(fragment, this);
        // Posting defers the request to a later pass of the main thread, so it starts only after
        // addFragment below has run.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击重新加载（2 为加载中状态）
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showErrorLayout(int errorLayoutState) {
        mEmptyLayout.setErrorType(errorLayoutState);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget assigned the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
