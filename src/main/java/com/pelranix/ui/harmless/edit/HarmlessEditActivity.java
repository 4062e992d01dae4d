/*
 * Hosts the edit form: reads an optional "id" extra, wires a HarmlessEditFragment and this
 * activity as the two views of one HarmlessEditPresenter, and either loads the existing record
 * into the form or hides the empty-state layout so a blank form shows. The presenter reports load
 * results back to this activity through showError and showSuccess.
 */
package com.pelranix.ui.harmless.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class HarmlessEditActivity extends BaseBackActivity implements View.OnClickListener, HarmlessEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private HarmlessEditContract.Presenter mPresenter;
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
            // Defaults to an empty string, which the check below treats as no record to load, so
            // the user gets a blank form.
            id = bundle.getString("id", "");
        }

        HarmlessEditFragment mFragment = HarmlessEditFragment.newInstance();
        mPresenter = new HarmlessEditPresenter(mFragment, this);

        if (StringUtils.isEmpty(id)) {
            mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            mPresenter.getHarmlessDetail(id);
        }

        addFragment(R.id.fl_content,mFragment);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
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
        // The presenter only exists after initWidget has run, so this guard covers destruction
        // before that point.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Callers pass the extras, including "id" when an existing record is to be edited.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HarmlessEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
