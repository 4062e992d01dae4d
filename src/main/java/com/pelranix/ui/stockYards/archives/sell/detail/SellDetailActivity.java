/*
 * Hosts the sale-detail screen: it reads a record id from its extras, creates SellDetailFragment
 * and a SellDetailPresenter wired to both, and starts the detail request. The presenter sends
 * record data to the fragment and loading states back to this activity, which shows them in its
 * empty layout. The activity also calls onDetached on the presenter when it is destroyed.
 */
package com.pelranix.ui.stockYards.archives.sell.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SellDetailActivity extends BaseBackActivity implements View.OnClickListener, SellDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Created in initWidget, so onDestroy requires that initWidget has run.
     */
    private SellDetailContract.Presenter mPresenter;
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
            // When the extras lack "id" an empty string is sent; without any extras the id stays
            // null.
            id = bundle.getString("id", "");
        }
        SellDetailFragment fragment = SellDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment holds its
        // presenter before it is added.
        mPresenter = new SellDetailPresenter(fragment, this);
        // The request starts before the fragment is added to fl_content.
        mPresenter.getSellDetail(id);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void showSuccess() {
        // Success simply hides the whole empty layout so the fragment underneath shows.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        // The error-type codes passed here and in showNetworkError are values defined by
        // EmptyLayout.
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and then the presenter is told the screen is gone.
        mPresenter.onDetached();
    }

    @Override
    public void onClick(View view) {
    }

    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, SellDetailActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
