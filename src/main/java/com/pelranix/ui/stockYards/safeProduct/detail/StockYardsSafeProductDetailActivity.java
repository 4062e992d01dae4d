/*
 * Hosts the detail fragment for one stock-yard safety inspection and owns the loading and error
 * overlay around it. initWidget reads the guid and sid extras and builds the presenter, with the
 * fragment as its data view and this activity as its EmptyView, then starts the load. The
 * presenter reports back through hideEmptyLayout and showErrorLayout, and tapping the overlay
 * repeats the same load.
 */
package com.pelranix.ui.stockYards.safeProduct.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class StockYardsSafeProductDetailActivity extends BaseBackActivity implements View.OnClickListener, StockYardsSafeProductDetailContract.EmptyView{


    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid,guid;
    private StockYardsSafeProductDetailContract.Presenter mPresenter;

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A missing key yields an empty string, but with no extras bundle at all, sid and guid
        // stay null and are passed to the presenter as null.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            sid = bundle.getString("sid","");
            guid = bundle.getString("guid","");
        }
        StockYardsSafeProductDetailFragment fragment = StockYardsSafeProductDetailFragment.newInstance();
        // The presenter registers itself with the fragment through setPresenter before the
        // fragment is added below.
        mPresenter = new StockYardsSafeProductDetailPresenter(fragment, this);
        // Posting defers the first request until after initWidget has returned, so addFragment has
        // already been called when the load begins.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid,sid);
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid,sid);
                }
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        // Error type 4 is set when the presenter's successful load has already handed the data to
        // the fragment.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int state) {
        mEmptyLayout.setErrorType(state);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Launcher. The bundle should carry the "guid" and "sid" strings read in initWidget, otherwise
     * both become empty strings.
     */
    public static void show(Context context, Bundle bundle){
        Intent intent = new Intent(context, StockYardsSafeProductDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
}
