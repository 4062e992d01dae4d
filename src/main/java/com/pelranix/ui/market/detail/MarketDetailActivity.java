/*
 * Hosts the market detail screen. It reads the market id from the intent extras and builds a
 * presenter that feeds data to the fragment and load status to this activity's empty layout. It
 * then starts the request and adds the fragment. The presenter is detached when the activity is
 * destroyed.
 */
package com.pelranix.ui.market.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 描述：活畜交易市场明细页
 *
 */
public class MarketDetailActivity extends BaseBackActivity implements View.OnClickListener, MarketDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private MarketDetailContract.Presenter mPresenter;
    /**
     * Stays null when the intent has no extras, and is empty when the bundle lacks an "id" key.
     */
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

        MarketDetailFragment fragment = MarketDetailFragment.newInstance();
        // Building the presenter also calls setPresenter on the fragment, so the fragment holds it
        // before being added.
        mPresenter = new MarketDetailPresenter(fragment, this);
        mPresenter.getAnimalStorageYardDetail(id);
        addFragment(R.id.fl_content, fragment);
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public void showSuccess() {
        // Hiding the empty layout reveals the loaded detail beneath it.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        mEmptyLayout.setErrorMessage(errorMsg);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
