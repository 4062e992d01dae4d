/*
 * Hosts the duty screen. It adds a DutyFragment into R.id.fl_content and builds one DutyPresenter.
 * That presenter drives both the fragment, for lists and dialogs, and this activity, for the
 * loading and empty overlay through DutyContract.EmptyView. Loading starts once the empty layout
 * has been laid out and again on each tap of that layout.
 */
package com.pelranix.ui.duty.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class DutyActivity extends BaseBackActivity implements View.OnClickListener , DutyContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private DutyContract.Presenter mPresenter;
    @Override
    protected void initWidget() {
        super.initWidget();
        DutyFragment fragment = DutyFragment.newInstance();
        // The presenter is built before the fragment is added because its constructor calls
        // setPresenter on the fragment, which gives the fragment its mPresenter.
        mPresenter = new DutyPresenter(fragment,this);

        addFragment(R.id.fl_content, fragment);


        // Posting delays the first request until the overlay view is attached and laid out, so the
        // loading state is drawn on a ready layout.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }
    private void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The three requests run on their own. Only getDutyList's outcome changes this overlay,
        // through showSuccess or showNotData.
        mPresenter.getDetail();
        mPresenter.getDutyList();
        mPresenter.getFollowList();
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View v) {
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, DutyActivity.class));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        // Hiding the overlay shows the fragment content underneath it.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showNotData() {
        // 3: no-data state
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }
}
