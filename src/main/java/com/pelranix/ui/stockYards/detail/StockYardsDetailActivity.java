/*
 * Hosts the farm detail screen. initWidget reads the "id" extra, creates the detail fragment with
 * a StockYardsDetailPresenter bound to it and to this activity, and starts loading the record at
 * once. A "refresh" RxManager event repeats that load. The options menu forwards its archives item
 * to the presenter. As the EmptyView, this activity hides its empty layout when loading succeeds.
 */
package com.pelranix.ui.stockYards.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class StockYardsDetailActivity extends BaseBackActivity implements View.OnClickListener, StockYardsDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private StockYardsDetailContract.Presenter mPresenter;
    private final RxManager mRxManager = new RxManager();
    private String id;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing id extra becomes an empty string, which is then used in the request as is.
            id = bundle.getString("id", "");
        }
        StockYardsDetailFragment fragment = StockYardsDetailFragment.newInstance();
        mPresenter = new StockYardsDetailPresenter(fragment, this);
        mPresenter.getStockYardsDetail(id);
        addFragment(R.id.fl_content, fragment);
        // Any "refresh" event on any RxManager reloads this farm, for example after editing, until
        // onDestroy clears the listener.
        mRxManager.on("refresh", o -> mPresenter.getStockYardsDetail(id));
    }

    @Override
    public void showSuccess() {
        // A successful load hides the overlay so the fragment's content shows.
        mEmptyLayout.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
        // The null check guards against destroy running before initWidget has created the
        // presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.archives_menu, menu);
        // Returning true makes the inflated archives menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_archives) {
            mPresenter.showArchives();//查看档案
        }
        // The event is passed to super even after the archives item is handled.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }
}
