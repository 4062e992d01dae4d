/*
 * Hosts the case edit screen: it reads an "id" extra, creates the edit fragment and its presenter,
 * asks the presenter to load that case, then adds the fragment into the content container and
 * hides the empty layout. The presenter is detached when the activity is destroyed.
 */
package com.pelranix.ui.lawEnforcementCase.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class LawEnforcementCaseEditActivity extends BaseBackActivity implements View.OnClickListener, LawEnforcementCaseEditContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String id;
    private LawEnforcementCaseEditContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // id stays null when the intent carries no extras; with extras but no "id" key it
            // becomes the empty string.
            id = extras.getString("id", "");
        }
        LawEnforcementCaseEditFragment fragment = LawEnforcementCaseEditFragment.newInstance();
        // The presenter is built with the fragment as its form view and this activity as its
        // empty-state view, whose callbacks here do nothing.
        mPresenter = new LawEnforcementCaseEditPresenter(fragment, this);
        mPresenter.getLawEnforcementCaseDetail(id);
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showSuccess() {

    }
}
