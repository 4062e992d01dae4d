/*
 * Hosts the stock-yard edit form. It reads the record id from the launching intent, then wires a
 * StockYardsEditPresenter to a new StockYardsEditFragment and to this activity's empty layout
 * before adding the fragment. The type list is always requested. The detail is requested only when
 * an id is present; otherwise the empty layout is set to error type 4.
 */
package com.pelranix.ui.stockYards.edit;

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
* 养殖场更新
*/

public class StockYardsEditActivity extends BaseBackActivity implements StockYardsEditContract.EmptyView, View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private StockYardsEditContract.Presenter mPresenter;

    private String id;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields "", so an absent id and an empty id take the same branch below.
            id = bundle.getString("id", "");
        }

        StockYardsEditFragment fragment = StockYardsEditFragment.newInstance();
        // The presenter takes the fragment as its view, so it exists before the fragment is added.
        mPresenter= new StockYardsEditPresenter(fragment,this);

        mPresenter.getStockYardsTypeList();
        if (StringUtils.isEmpty(id)) {
            mEmptyLayout.setErrorType(4);
        } else {
            mPresenter.getStockYardsDetail(id);
        }

        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void showSuccess() {
        // Hides the empty-layout overlay once the detail has loaded.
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
        if ( mPresenter!= null) {
            // Releases the presenter; the null check covers a destroy that happens before
            // initWidget has run.
            mPresenter.onDetached();
        }
    }

    /**
     * The caller's bundle should carry the record under "id".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent=new Intent(context, StockYardsEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View view) {

    }
}
