/*
 * Hosts SupervisionEfficiencyFragment in fl_content and acts as the presenter's EmptyView,
 * switching an EmptyLayout between loading, no-data, network-error and hidden. initWidget builds
 * the fragment, creates the presenter with both the fragment and this activity as its views, and
 * attaches the fragment. The first request is posted to the empty layout's queue, and tapping the
 * layout repeats it. Items go from the presenter to the fragment, while the load outcome comes
 * back here through the EmptyView callbacks. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.efficiency.supervisionEfficiency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import java.util.Calendar;

import butterknife.BindView;

public class SupervisionEfficiencyActivity extends BaseBackActivity implements View.OnClickListener,
        SupervisionEfficiencyContract.EmptyView {

    private Context mContext;
    private SupervisionEfficiencyContract.Presenter mPresenter;
    private String search;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * 开启当前Activity
     *
     * @param context 上下文
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SupervisionEfficiencyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }

        SupervisionEfficiencyFragment supervisionEfficiencyFragment = SupervisionEfficiencyFragment.newInstance();
        // The presenter constructor registers itself on the fragment, so the fragment has its
        // presenter before it is added.
        mPresenter = new SupervisionEfficiencyPresenter(supervisionEfficiencyFragment, this);
        addFragment(R.id.fl_content, supervisionEfficiencyFragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // Posting defers the first load to a later message on the view's queue instead of firing
        // inside initWidget.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

    }

    /**
     * Shows the loading state, then asks for the current year with an empty area code and type
     * "jd". The empty code is the same one the fragment's first "全部" entry carries.
     */
    private void requestData(){
        // 加载中
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mPresenter.getEfficiencyList(String.valueOf(getCurYear()), "", "jd");
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        // On success the empty layout is removed from view so the fragment's charts show through.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        // 无数据
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void NetError() {
        // 网络错误
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showSearchError(String result) {

    }

    @Override
    public void onClick(View v){
        switch (v.getId()) {
            default:
                break;

        }
    }
    //获取系统时间
    public int getCurYear(){
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initWidget created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
