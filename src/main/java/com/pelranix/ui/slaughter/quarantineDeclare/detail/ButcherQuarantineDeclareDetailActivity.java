/*
 * Hosts the slaughter quarantine declaration detail screen. It reads an "id" extra, creates the
 * detail fragment and a presenter that joins that fragment (as the main view) with this activity
 * (as the empty-state view), asks the presenter to load the declaration, then adds the fragment
 * into fl_content. Load results reach this activity only through the empty-layout callbacks, and
 * the presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class ButcherQuarantineDeclareDetailActivity extends BaseBackActivity implements View.OnClickListener, ButcherQuarantineDeclareDetailContract.EmptyView{

    /**
     * Declaration id for the load call; it stays null when the intent has no extras, and is an
     * empty string when the extras lack "id".
     */
    private String id;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private ButcherQuarantineDeclareDetailContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }

        ButcherQuarantineDeclareDetailFragment fragment = ButcherQuarantineDeclareDetailFragment.newInstance();
        mPresenter = new ButcherQuarantineDeclareDetailPresenter(fragment, this);
        mPresenter.getButcherQuarantineDeclarationDetail(id);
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
    public void showError(String errorMsg) {
        mEmptyLayout.setErrorMessage(errorMsg);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
