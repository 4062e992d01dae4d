/*
 * Hosts the supervision statistics list. It reads the search filters from the Intent extras,
 * creates the list fragment, and creates a presenter joined to both the fragment and this
 * activity. The presenter calls back through the EmptyView methods, which switch the EmptyLayout
 * between loading, network error, no data and hidden, and which fill the two count labels.
 * mEmptyLayout, tv_web_count and tv_count are assigned by the generated view binding, and
 * initWidget relies on them being bound.
 */
package com.pelranix.ui.supervise.statistics.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class SuperviseStatisticsListActivity extends BaseBackActivity
        implements View.OnClickListener, SuperviseStatisticsListContract.EmptyView {

    private SuperviseStatisticsListContract.PresenterImpl mPresenter;
    EmptyLayout mEmptyLayout;
    TextView tv_web_count;
    TextView tv_count;
    private String search;
    private String type;
    private String city;
    private String startTime;
    private String endTime;


    @Override
    protected int getContentView() {
        return R.layout.activity_supervise_statistics_list;
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // Without extras the filters stay null and are passed to the presenter as null.
        if (bundle != null) {
            search = bundle.getString("search", "");
            type = bundle.getString("type", "");
            city = bundle.getString("city", "");
            startTime = bundle.getString("startTime", "");
            endTime = bundle.getString("endTime", "");
        }
        SuperviseStatisticsListFragment fragment = SuperviseStatisticsListFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added.
        mPresenter = new SuperviseStatisticsListPresenter(fragment, this);
        mPresenter.setSearch(city, type, search, startTime, endTime);
        addFragment(R.id.fl_content, fragment);
        // 2: loading
        mEmptyLayout.setErrorType(2);
        // Tapping the layout shows loading again and reloads from page 1 with the same filters.
        mEmptyLayout.setOnLayoutClickListener(view -> {
            requestData();
        });
    }

    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(city, type, search, startTime, endTime);
        mPresenter.onRefreshing();
    }


    @Override
    public void showError(String err) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String type) {

    }

    @Override
    public void showNoData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showCount(int organizationCount, int checkCount) {
        // A zero or negative count clears its label rather than showing a number. The presenter
        // sends 0, 0 on every count failure, so failures leave both labels empty.
        if (checkCount > 0) {
            tv_count.setText("总检查次数:" + checkCount + "次");
        } else {
            tv_count.setText("");
        }
        if (organizationCount > 0) {
            tv_web_count.setText("监管场所:" + organizationCount + "个");
        } else {
            tv_web_count.setText("");
        }
    }

    /**
     * The bundle should carry the keys read in initWidget: search, type, city, startTime and
     * endTime.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context,
                SuperviseStatisticsListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
