/*
 * Shows one law-enforcement case by id. It reads the id from the launching intent, builds the
 * detail fragment and a presenter wired to both that fragment and this activity, starts the load,
 * then adds the fragment. The activity itself acts only as the empty/error view: its empty layout
 * stays hidden until the presenter reports a failure.
 */
package com.pelranix.ui.lawEnforcementCase.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class LawEnforcementCaseDetailActivity extends BaseBackActivity implements View.OnClickListener, LawEnforcementCaseDetailContract.EmptyView {
    private LawEnforcementCaseDetailContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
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
            // If the intent carries no extras, id stays null and is passed to the presenter as
            // null.
            id=mBundle.getString("id","");
        }
        LawEnforcementCaseDetailFragment mLawEnforcementCaseDetailFragment = LawEnforcementCaseDetailFragment.newInstance();
        // The presenter gets the fragment as its data view and this activity as its empty view, so
        // results and failures reach different screens.
        mPresenter = new LawEnforcementCaseDetailPresenter(mLawEnforcementCaseDetailFragment,this);
        mPresenter.getLawEnforcementCaseDetail(id);
        addFragment(R.id.fl_content, mLawEnforcementCaseDetailFragment);
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The null check covers a destroy that happens before initWidget has created the
            // presenter.
            mPresenter.onDetached();
        }
    }

    @Override
    public void showError(String msg) {
        // The layout was hidden at start, so it is shown again to carry the message.
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setErrorMessage(msg);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void onClick(View view) {

    }
}
