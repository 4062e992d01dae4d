/*
 * Hosts the supervision-record detail fragment and owns the empty/error layout around it.
 * initWidget reads guid and sid from the intent extras and builds the presenter, with the fragment
 * as its View and this activity as its EmptyView. It then adds the fragment and queues the first
 * load, after which the presenter switches the empty layout through the EmptyView methods. Tapping
 * the empty layout retries the same load, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.harmless.supervise.handleDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 无害化处理监督现场记录表详细
 **/
public class HarmlessSuperviseHandleDetailActivity extends BaseBackActivity implements View.OnClickListener,
        HarmlessSuperviseHandleDetailContract.EmptyView {

    private HarmlessSuperviseHandleDetailContract.Presenter mPresenter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String guid, sid;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to an empty string. With no extras at all, both ids stay
            // null and are still sent to the presenter.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        HarmlessSuperviseHandleDetailFragment fragment = HarmlessSuperviseHandleDetailFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added.
        mPresenter = new HarmlessSuperviseHandleDetailPresenter(fragment, this);
        // Posting to the view's queue makes the first load run after initWidget returns instead of
        // during it.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // The retry switches to loading first, so the check above ignores further taps
                    // until the presenter hides the layout or shows an error.
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showErrorLayout(int errorCode) {
        mEmptyLayout.setErrorType(errorCode);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Callers must put the "guid" and "sid" strings into the bundle, because initWidget reads them
     * back from the extras.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HarmlessSuperviseHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
}
