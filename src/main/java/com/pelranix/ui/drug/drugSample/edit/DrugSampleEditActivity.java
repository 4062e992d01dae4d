/*
 * Adds DrugSampleEditFragment with a presenter that has been told the company type and sid, then
 * loads an existing sample only when a guid was passed. The empty layout is the load-state
 * overlay. It is hidden at once for a new sample and shows loading while the detail is fetched. A
 * tap on its error or no-data state repeats the same request.
 */
package com.pelranix.ui.drug.drugSample.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 抽检抽样单编辑: callers pass "sid", "title" and "companyType" for a new sample, or "guid" to edit
 * one.
 */
public class DrugSampleEditActivity extends BaseBackActivity implements DrugSampleEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private DrugSampleEditContract.Presenter mPresenter;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // These stay empty when there are no extras, and guid then stays null.
        String sid = "";
        String type = "";
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
            type = bundle.getString("companyType", "");
        }
        DrugSampleEditFragment fragment = DrugSampleEditFragment.newInstance();
        mPresenter = new DrugSampleEditPresenter(fragment, this);
        // The company type and sid reach the presenter before the fragment is added or any load
        // starts.
        mPresenter.setSearch(type, sid);
        addFragment(R.id.fl_content, fragment);
        // The first load is posted so that it runs after initWidget returns, not during it.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // No guid means a new sample, so there is nothing to fetch and the overlay is simply
        // hidden.
        if (StringUtils.isEmpty(guid)) {
            mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            mPresenter.getDrugSampleDetail(guid);
        }
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DrugSampleEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
