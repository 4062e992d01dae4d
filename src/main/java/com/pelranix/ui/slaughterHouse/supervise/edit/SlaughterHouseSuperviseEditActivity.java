/*
 * Hosts the supervision edit fragment and shows a loading, empty or error overlay over it while
 * the form loads. initWidget reads the guid and sid extras and builds the presenter with the
 * fragment as its screen view and this activity as its overlay view. It then fetches the form once
 * the layout has been posted. Results come back through the EmptyView callbacks, which switch the
 * overlay's state, and a tap on the overlay repeats the same request.
 */
package com.pelranix.ui.slaughterHouse.supervise.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseSuperviseEditActivity extends BaseBackActivity implements SlaughterHouseSuperviseEditContract.EmptyView, View.OnClickListener {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SlaughterHouseSuperviseEditContract.Presenter mPresenter;
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // With no extras bundle, sid and guid stay null rather than the empty-string defaults.
            sid = arguments.getString("sid", "");
            guid = arguments.getString("guid", "");
        }
        SlaughterHouseSuperviseEditFragment fragment = SlaughterHouseSuperviseEditFragment.newInstance();
        // The presenter must exist before requestData runs, because both the posted first load and
        // the retry tap call it.
        mPresenter = new SlaughterHouseSuperviseEditPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        // Posting defers the first load until the current UI pass has finished, after the fragment
        // has been added.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // Any tap on the overlay retries the same guid and sid request, which recovers from
        // NETWORK_ERROR or NODATA.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    private void requestData() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void showSuccess() {
        // refresh is only requested when a sid was passed in. Either way, the overlay is hidden
        // afterwards.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only in initWidget, hence the guard.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

}
