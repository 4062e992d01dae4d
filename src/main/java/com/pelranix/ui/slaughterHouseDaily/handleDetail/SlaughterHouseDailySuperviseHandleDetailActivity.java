/*
 * Opens the daily slaughterhouse supervision detail screen from a Bundle holding "sid" and "guid".
 * It hosts the detail fragment and builds the presenter with the fragment as its data view and
 * this activity as its empty-layout view. The first form load is queued on the UI thread. Later
 * loads start from taps on the empty layout. Load outcomes reach the screen only through the
 * EmptyView callbacks, which switch the state of the empty layout.
 */
package com.pelranix.ui.slaughterHouseDaily.handleDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseDailySuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseDailySuperviseHandleDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SlaughterHouseDailySuperviseHandleDetailContract.Presenter mPresenter;
    /**
     * Both ids stay null when the intent has no extras; a missing key inside the extras gives ""
     * instead.
     */
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlaughterHouseDailySuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sid = extras.getString("sid", "");
            guid = extras.getString("guid", "");
        }
        SlaughterHouseDailySuperviseHandleDetailFragment fragment = SlaughterHouseDailySuperviseHandleDetailFragment.newInstance();
        // The presenter's constructor registers itself on the fragment, so the fragment already
        // has its presenter by the time it is added below.
        mPresenter = new SlaughterHouseDailySuperviseHandleDetailPresenter(fragment, this);
        // Posting defers the request until after initWidget returns, so the fragment is added
        // before any result can arrive.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2: loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void showErrorLayout(int type) {
        // The presenter passes 1 when the request fails or returns nothing, and 3 when the server
        // answers with a non-zero code.
        mEmptyLayout.setErrorType(type);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View view) {

    }
}
