/*
 * Hosts the vet-detail screen: it reads an "id" extra, builds the detail fragment, wires one
 * presenter to both the fragment and this activity, starts the load, then adds the fragment to the
 * content container. The presenter renders the record through the fragment and calls showSuccess
 * here to hide the empty layout; onDestroy detaches the presenter.
 */
package com.pelranix.ui.officialVet.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class OfficialVetDetailActivity extends BaseBackActivity implements View.OnClickListener, OfficialVetDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private OfficialVetDetailContract.Presenter mPresenter;
    private String id;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // A missing "id" extra becomes an empty string, but with no extras at all id stays
            // null and is still passed to the presenter.
            id = arguments.getString("id","");
        }

        OfficialVetDetailFragment officialVetDetailFragment = OfficialVetDetailFragment.newInstance();
        mPresenter = new OfficialVetDetailPresenter(officialVetDetailFragment,this);
        mPresenter.getOfficialVetDetail(id);
        addFragment(R.id.fl_content, officialVetDetailFragment);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards a destroy that comes before initWidget has built the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }

    }
}
