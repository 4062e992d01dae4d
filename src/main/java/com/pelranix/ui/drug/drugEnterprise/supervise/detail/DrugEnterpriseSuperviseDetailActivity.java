/*
 * Hosts the supervision detail screen. It reads sid and guid from the launching intent, creates
 * the detail fragment, and builds a presenter that uses the fragment as its data view and this
 * activity as its empty-state view. It then asks the presenter to load the form. The EmptyLayout
 * shows loading, error or no-data states, and tapping it retries the load unless a load is already
 * running. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class DrugEnterpriseSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, DrugEnterpriseSuperviseDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private DrugEnterpriseSuperviseDetailContract.Presenter mPresenter;
    private String sid;
    private String guid;
    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, sid and guid stay null and are passed to the presenter as null.
        Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            sid=bundle.getString("sid","");
            guid=bundle.getString("guid","");
        }
        DrugEnterpriseSuperviseDetailFragment mFragment = DrugEnterpriseSuperviseDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so it must be built before
        // the fragment needs its presenter.
        mPresenter=new DrugEnterpriseSuperviseDetailPresenter(mFragment,this);
        // The first load is posted to the EmptyLayout's queue, so it runs after initWidget
        // returns, by which point addFragment has been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid,sid);
            }
        });
        addFragment(R.id.fl_content,mFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // Switching to the loading state before reloading also makes later taps do
                    // nothing until the presenter sets another state.
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid,sid);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    /**
     * Errors reach the user through showErrorLayout, so this callback and showError do nothing.
     */
    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideEmptyLayout() {
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initWidget has created the presenter.
        if(mPresenter!=null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View v) {

    }
}
