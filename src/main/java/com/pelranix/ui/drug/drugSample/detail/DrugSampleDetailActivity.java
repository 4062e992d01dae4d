/*
 * Hosts the sample-detail screen. It reads the guid from the launching intent, creates the detail
 * fragment and builds a presenter from both the fragment and this activity. It then asks that
 * presenter for the detail. The activity owns the empty layout and implements the EmptyView calls
 * that switch it between hidden and error states. Tapping the layout retries the load.
 */
package com.pelranix.ui.drug.drugSample.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 描述：抽样信息详情
 */

public class DrugSampleDetailActivity extends BaseBackActivity implements
        View.OnClickListener, DrugSampleDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private DrugSampleDetailContract.Presenter mPresenter;
    private String guid;
    private String sid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // With no extras, guid and sid stay null, and the null guid is what the presenter
        // receives.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        final DrugSampleDetailFragment detailFragment = DrugSampleDetailFragment.newInstance();
        mPresenter = new DrugSampleDetailPresenter(detailFragment, this);
        mPresenter.getDrugSampleDetail(guid);

        // Posted work runs on the main thread after initWidget returns, so this second request
        // comes after the rest of this method, including addFragment.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDrugSampleDetail(guid);
            }
        });
        addFragment(R.id.fl_content, detailFragment);
        // A tap retries only when the layout is not already in the loading state. It first
        // switches to loading, then requests the detail again.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getDrugSampleDetail(guid);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showErrorLayout(int errorState) {
        mEmptyLayout.setErrorType(errorState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is assigned only in initWidget.
        if (mPresenter != null)
            mPresenter.onDetached();
    }


    /**
     * Callers pass a bundle with "guid". The fragment reads "action" from the same extras to pick
     * its buttons.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DrugSampleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
