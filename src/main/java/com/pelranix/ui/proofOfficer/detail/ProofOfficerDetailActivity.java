/*
 * Hosts the detail screen for one record: it reads the "id" extra, builds a fragment and a
 * presenter that wires itself into that fragment, starts the detail request, then adds the
 * fragment. The activity is the presenter's empty view. It hides the empty layout on success and
 * puts the error text on it on failure.
 */
package com.pelranix.ui.proofOfficer.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class ProofOfficerDetailActivity extends BaseBackActivity implements View.OnClickListener,ProofOfficerDetailContract.EmptyView {

    @BindView(R.id.empty_layout)

    EmptyLayout mEmptyLayout;


    private ProofOfficerDetailContract.Presenter mPresenter;

    private String id;

    @Override
    protected void initWidget() {
        super.initWidget();

        // With no extras, id stays null and is passed to the request as is. With extras but no
        // "id" key, it becomes an empty string.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){

            id = bundle.getString("id","");
        }

        ProofOfficerDetailFragment proofOfficerDetailFragment = ProofOfficerDetailFragment.newInstance();

        // The presenter is built and the request starts before the fragment is added, so the
        // result can arrive at any point after this call.
        mPresenter = new ProofOfficerDetailPresenter(proofOfficerDetailFragment,this);

        mPresenter.getStockYardsDetail(id);

        addFragment(R.id.fl_content,proofOfficerDetailFragment);


    }


    @Override
    public void showError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers onDestroy running before initWidget assigned the presenter.
        if (mPresenter != null){
            mPresenter.onDetached();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
}
