/*
 * Hosts the organization detail screen. It reads the organization id from the launching intent and
 * builds the presenter, with the content fragment as its view and this activity as the
 * empty-layout callback. It then starts the detail request and attaches the fragment. The
 * presenter reports back here to hide the overlay or set its error text.
 */
package com.pelranix.ui.organization.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class OrganizationDetailActivity extends BaseBackActivity implements View.OnClickListener, OrganizationDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private OrganizationDetailContract.Presenter mPresenter;
    private String id;

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // id is "" when the extras lack the key and stays null when there are no extras;
            // either way it goes to the presenter unchanged.
            id = mBundle.getString("id", "");
        }

        OrganizationDetailFragment fragment = OrganizationDetailFragment.newInstance();
        mPresenter = new OrganizationDetailPresenter(fragment, this);
        mPresenter.getOrganizationDetail(id);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showError(String msg) {
        // Only the overlay's message changes here; nothing in this method hides the overlay.
        mEmptyLayout.setErrorMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initWidget assigned the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
}
