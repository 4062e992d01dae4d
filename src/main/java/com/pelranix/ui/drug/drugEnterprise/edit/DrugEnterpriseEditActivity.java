/*
 * Hosts the enterprise edit form. It reads an optional "id" extra, builds the form fragment and
 * its presenter, and either asks the presenter to load that record or, when there is no id, hides
 * the empty layout at once so a blank form is shown for a new entry. The activity also serves as
 * the presenter's empty view, so a successful load hides the empty layout through showSuccess, and
 * onDestroy detaches the presenter.
 */
package com.pelranix.ui.drug.drugEnterprise.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

public class DrugEnterpriseEditActivity extends BaseBackActivity implements View.OnClickListener, DrugEnterpriseEditContract.EmptyView {

    @BindView(R.id.empty_layout)

    EmptyLayout mEmptyLayout;

    private DrugEnterpriseEditContract.Presenter mPresenter;
    private String id;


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
        DrugEnterpriseEditFragment mFragment = DrugEnterpriseEditFragment.newInstance();
        // The presenter constructor registers itself on the fragment, so the fragment already
        // holds its presenter when it is added below.
        mPresenter = new DrugEnterpriseEditPresenter(mFragment, this);
        if (StringUtils.isEmpty(id)) {
            // no id: new enterprise, nothing to load
            mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            mPresenter.getVeterinaryDrugEnterpriseDetail(id);
        }
        addFragment(R.id.fl_content, mFragment);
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
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DrugEnterpriseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
