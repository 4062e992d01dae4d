/*
 * Hosts the hospital edit form inside a generic detail layout and connects it to a presenter.
 * initWidget reads the record id from the launch extras, builds the fragment and a presenter that
 * gets both the fragment as the form view and this activity as the empty-layout view, then either
 * sets the empty layout's error type or asks the presenter to load the record before adding the
 * fragment. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.animalHospital.basis.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalHospitalEditActivity extends BaseBackActivity implements View.OnClickListener
        , AnimalHospitalEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String id;
    private AnimalHospitalEditContract.Presenter mPresenter;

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
        AnimalHospitalEditFragment fragment = AnimalHospitalEditFragment.newInstance();
        // The presenter constructor calls the fragment's setPresenter, so the fragment already
        // holds its presenter when it is added below.
        mPresenter = new AnimalHospitalEditPresenter(fragment, this);

        if (StringUtils.isEmpty(id)) {
            mEmptyLayout.setErrorType(4);
        } else {
            mPresenter.getAnimailHospitalDetail(id);
        }

        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void showError(String msg) {
        // Only showSuccess hides the empty layout; errors just change its message.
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
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Callers put the record id under the key "id" in the bundle, which initWidget reads back.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AnimalHospitalEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
