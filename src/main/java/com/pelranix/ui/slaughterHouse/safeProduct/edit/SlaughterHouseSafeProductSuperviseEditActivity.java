/*
 * Hosts the edit fragment and ties it and this activity to one presenter, using an EmptyLayout as
 * a status overlay driven by the presenter's EmptyView callbacks. The ids "sid" and "guid" come
 * from the extras that show() packs. The first load is posted so it runs once the layout is
 * attached, and tapping the overlay repeats it. On success the presenter refreshes if sid is
 * non-empty. The presenter is detached on destroy.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * @description 屠宰场-安全生产监督表单
 */
public class SlaughterHouseSafeProductSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseSafeProductSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String sid;
    private String guid;

    private SlaughterHouseSafeProductSuperviseEditContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without extras, both ids stay null and are passed to the presenter that way.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        SlaughterHouseSafeProductSuperviseEditFragment mFragment = SlaughterHouseSafeProductSuperviseEditFragment.newInstance();
        // The presenter takes the fragment as its view and this activity as its empty view. It is
        // created before the fragment is added, so it exists when the posted request runs.
        mPresenter = new SlaughterHouseSafeProductSuperviseEditPresenter(mFragment, this);
        addFragment(R.id.fl_content, mFragment);
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void requestData() {
        // 加载中
        mEmptyLayout.setErrorType(2);
        // Arguments go in the order guid then sid, matching the contract's getSuperviseForm.
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        // Refresh runs only when an sid was supplied, but the overlay is hidden either way.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        // 隐藏空布局
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    public void showNotData() {
        // 无数据
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 网络错误
        mEmptyLayout.setErrorType(1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that comes before initWidget has assigned the
        // presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * The bundle should carry "sid" and "guid" strings, and initWidget turns missing ones into
     * empty strings.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlaughterHouseSafeProductSuperviseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
