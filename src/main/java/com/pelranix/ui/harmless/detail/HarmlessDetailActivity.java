/*
 * Hosts the detail screen for one harmless record: it reads the "id" extra, builds the fragment
 * and its presenter, starts the first load, and then adds the fragment to fl_content. The activity
 * is also the presenter's empty view and hides the empty layout once a load succeeds. It reloads
 * on "refresh" events until onDestroy clears that listener and detaches the presenter.
 */
package com.pelranix.ui.harmless.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class HarmlessDetailActivity extends BaseBackActivity implements View.OnClickListener, HarmlessDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private HarmlessDetailContract.Presenter mPresenter;
    private final RxManager mRxManager = new RxManager();
    private String id;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "id" key yields an empty string; with no extras at all, id stays null and
            // is passed to the presenter that way.
            id = bundle.getString("id", "");
        }
        HarmlessDetailFragment fragment = HarmlessDetailFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added below, and the request goes out before the add.
        mPresenter = new HarmlessDetailPresenter(fragment, this);
        mPresenter.getHarmlessDetail(id);
        addFragment(R.id.fl_content, fragment);
        // Reloads with the same id whenever a "refresh" event is posted on any RxManager, until
        // onDestroy clears the listener.
        mRxManager.on("refresh", o -> mPresenter.getHarmlessDetail(id));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showSearchError(String err) {

    }

    @Override
    public void showSuccess() {
        // Runs after each successful load.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing first stops further "refresh" events from reaching a presenter that is being
        // detached.
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Starts this screen; initWidget reads the record id from the "id" key of the bundle.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HarmlessDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
