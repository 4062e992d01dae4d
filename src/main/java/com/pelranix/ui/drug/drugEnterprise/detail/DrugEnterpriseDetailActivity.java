/*
 * Hosts the detail screen for one drug enterprise record. It reads the record id from the
 * launching intent, then creates the fragment and a presenter that reports to both the fragment
 * and this activity. It requests the record and adds the fragment into the content frame. A
 * "refresh" event re-requests the same id. The activity only reacts to a successful load, by
 * hiding the empty layout; its subscriptions and the presenter are released in onDestroy.
 */
package com.pelranix.ui.drug.drugEnterprise.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class DrugEnterpriseDetailActivity extends BaseBackActivity implements View.OnClickListener,DrugEnterpriseDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private DrugEnterpriseDetailContract.Presenter mPresenter;
    private final RxManager mRxManager = new RxManager();
    private String id;

    @Override
    protected void initWidget() {
        super.initWidget();
        // With no extras, id keeps its default null and null is what gets passed to the presenter
        // below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        DrugEnterpriseDetailFragment mFragment = DrugEnterpriseDetailFragment.newInstance();
        // The fragment receives the record through the View contract while this activity receives
        // the load outcome through EmptyView; the presenter constructor also registers itself on
        // the fragment.
        mPresenter = new DrugEnterpriseDetailPresenter(mFragment,this);
        mPresenter.getVeterinaryDrugEnterpriseDetail(id);
        addFragment(R.id.fl_content, mFragment);
        // Reuses the id read above, so a refresh always reloads the record this screen was opened
        // with.
        mRxManager.on("refresh", o -> mPresenter.getVeterinaryDrugEnterpriseDetail(id));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscriptions are cleared before the presenter detaches, so the "refresh" handler cannot
        // call into a detached presenter.
        mRxManager.clear();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {

    }
}
