/*
 * Hosts the edit-form fragment and the loading and error overlay around it. It builds the edit
 * presenter with the fragment as View and this activity as EmptyView, then asks for the form
 * identified by the sid and guid extras. The presenter reports back through the EmptyView methods
 * here, which switch the overlay's state. Tapping the overlay reissues the request, and destroying
 * the activity detaches the presenter.
 */
package com.pelranix.ui.organization.supervise.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 畜牧兽医机构登录-经办监督检查表-基本信息Activity
 *
 */
public class OrganizationSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, OrganizationSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private OrganizationSuperviseEditContract.Presenter mPresenter;
    /**
     * Both stay null when the intent has no extras, and are empty strings when the extras lack
     * these keys.
     */
    private String sid, guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        // Activity 是对 View 的实例化，与 Presenter 进行关联
        OrganizationSuperviseEditFragment view = OrganizationSuperviseEditFragment.newInstance();
        // The presenter is built before the fragment is added, so it exists before requestData
        // needs it.
        mPresenter = new OrganizationSuperviseEditPresenter(view, OrganizationSuperviseEditActivity.this);
        addFragment(R.id.fl_content, view);

        // Posting defers the first request to the overlay's message queue, so it runs after
        // initWidget has finished adding the fragment.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // 重新加载被点击的时候，状态固定为 LOADING
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // The overlay shows loading until the presenter calls one of the EmptyView methods.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showError(String msg) {
        mEmptyLayout.setErrorMessage(msg);
    }

    @Override
    public void showSuccess() {
        // A refresh is asked for only when an sid was given. The overlay is hidden either way.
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
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showSearchError(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initWidget built the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
