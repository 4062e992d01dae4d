/*
 * Shows one slaughterhouse record. It reads the "id" extra, creates the detail fragment and a
 * presenter that talks to both that fragment and this activity, asks the presenter for the record,
 * and then adds the fragment to the content container. As the EmptyView, the activity acts only on
 * showSuccess, which hides the empty layout. onDestroy removes the refresh listener and then
 * detaches the presenter.
 */
package com.pelranix.ui.slaughterHouse.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseDetailActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String id;

    private SlaughterHouseDetailContract.PresenterImpl mPresenter;
    private final RxManager mRxManager = new RxManager();

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A missing key yields an empty string; with no extras at all, id stays null and null
            // is what gets requested.
            id = bundle.getString("id","");
        }
        SlaughterHouseDetailFragment detailFragment = SlaughterHouseDetailFragment.newInstance();
        mPresenter = new SlaughterHouseDetailPresenter(detailFragment,this);
        mPresenter.getSlaughterHouseDetail(id);
        addFragment(R.id.fl_content,detailFragment);

        // Every "refresh" event on any RxManager reloads this same id, for example after an edit
        // screen returns, until onDestroy clears the listener.
        mRxManager.on("refresh",(o) -> mPresenter.getSlaughterHouseDetail(id));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before the presenter is detached, so a late refresh event cannot
        // reach a detached presenter.
        mRxManager.clear();
        if (mPresenter!=null){
            mPresenter.onDetached();
        }
    }
}
