/*
 * Hosts the organisation duty list: it creates the list fragment and builds one presenter that
 * reports to both that fragment and this activity, which acts as the empty/loading view. The first
 * request is posted to run after initWidget returns. Each tap on the empty layout repeats the
 * request. A reply either hides the empty layout through showSuccess or switches it to the no-data
 * state.
 */
package com.pelranix.ui.duty.orgList;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class OrgDutyListActivity extends BaseBackActivity implements View.OnClickListener, OrgDutyListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private OrgDutyListContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();

        OrgDutyListFragment fragment = OrgDutyListFragment.newInstance();
        // Building the presenter also calls the fragment's setPresenter, so the fragment's follow
        // callbacks and requestData both depend on this line running first.
        mPresenter = new OrgDutyListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);

        // Posting delays the first request to a later turn of the main thread's message queue
        // instead of starting it inside initWidget.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        //点击事件
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * 加载数据
     */
    private void requestData() {
        // 2: 加载中
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The loading state is set before the call so that the presenter's showSuccess or
        // showNotData replaces it. Every call sends a new request, including repeated taps.
        mPresenter.getOrgDutyList();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without initWidget having assigned the
        // presenter.
        if (mPresenter!=null)
            mPresenter.onDetached();
    }

    /**
     * No extras are passed; the presenter takes the user id and token from the logged-in user
     * instead.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, OrgDutyListActivity.class));
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String message) {
    }

    @Override
    public void showNotData() {
        // 3: 无数据
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showError(String message) {

    }
}
