/*
 * Hosts the highway checkpoint detail screen. It reads the checkpoint id from its intent and
 * builds the fragment and a presenter, which uses the fragment as the data view and this activity
 * as the empty-state view. It starts the detail request and then adds the fragment. When data
 * arrives, showSuccess hides the empty layout, and the presenter is detached on destroy.
 */
package com.pelranix.ui.highWayCheckPoint.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class HighWayCheckPointDetailActivity extends BaseBackActivity implements View.OnClickListener, HighWayCheckPointDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private HighWayCheckPointDetailContract.Presenter mPresenter;
    private String id;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // When the intent has no extras at all, id stays null and is still passed to the
            // request.
            id = mBundle.getString("id","");
        }
        HighWayCheckPointDetailFragment fragment = HighWayCheckPointDetailFragment.newInstance();
        mPresenter = new HighWayCheckPointDetailPresenter(fragment,this);
        mPresenter.getStockYardsDetail(id);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }
    @Override
    public void showError(String msg) {

    }
    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
