/*
 * Hosts the use-car form. initWidget creates the fragment, wires a presenter to it and adds it to
 * the content frame. If the launching intent carries a non-empty "guid" extra, it then asks the
 * presenter to load that existing record into the form. The activity keeps the presenter only so
 * onDestroy can detach it.
 */
package com.pelranix.ui.document.detail.useCar.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

public class EditUseCarActivity extends BaseBackActivity implements View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private EditUseCarContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        EditUseCarFragment mFragment = EditUseCarFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment already
        // has its presenter when it is added below.
        mPresenter = new EditUseCarPresenter(mFragment);
        addFragment(R.id.fl_content, mFragment);

        mEmptyLayout.setErrorType(4);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A missing or empty guid means a new application, so nothing is loaded and the form
            // keeps its defaults.
            String guid = bundle.getString("guid", "");
            if (!StringUtils.isEmpty(guid)) {
                mPresenter.getUseCarDetail(guid);
            }
        }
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

    public static void show(Context mContext, Bundle args) {
        Intent intent = new Intent(mContext, EditUseCarActivity.class);
        intent.putExtras(args);
        mContext.startActivity(intent);
    }
}
