/*
 * Hosts the yearly score ranking. initWidget sets the title with the current year, creates a
 * RankingListFragment and adds it. It also creates a RankingListPresenter that drives both the
 * fragment's list and this activity's empty-state view. A segment control switches between the
 * region-wide list and the user's own organization list by changing the adapter type and the
 * presenter's search, then requests data again. EmptyLayout is switched to a loading type, a
 * no-data type, or hidden as the presenter reports back.
 */
package com.pelranix.ui.question.ranking;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.DateUtils;
import com.pelranix.ui.empty.EmptyLayout;

public class RankingListActivity extends BaseBackActivity implements RankingListContract.EmptyView, View.OnClickListener {

    EmptyLayout mEmptyLayout;
    SegmentControlView scv;
    TextView tvTitle;
    TextView tvMsg;

    private String deptId;// 单位ID

    private Context mContext;
    private RankingListContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        String year = DateUtils.getSysYear();
        tvTitle.setText(String.format(getResources().getString(R.string.ranking_title), year));
        tvMsg.setText("按年度积分排名");
        RankingListFragment fragment = RankingListFragment.newInstance();
        // 创建Presenter
        mPresenter = new RankingListPresenter(fragment, this);
        mPresenter.setSearch(deptId, "15");
        //添加Fragment
        addFragment(R.id.fl_content, fragment);

        // Posting defers the first load to a later pass of the main thread, after initWidget has
        // finished adding the fragment.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // Tapping the empty layout retries the same request with the current search.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });


        scv.setSelectedIndex(0);
        scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int segmentCount) {
                // Segment 0 clears the department filter for the region-wide list. Segment 1
                // filters by the user's organization id and switches the adapter to department
                // ranks instead of overall ranks.
                switch (segmentCount) {
                    case 0:
                        fragment.setType(RankingListAdapter.ALL);
                        mPresenter.setSearch("", "15");
                        break;
                    case 1:
                        AppContext.getInstance().getLoginUser().getOrganizationId();
                        fragment.setType(RankingListAdapter.DEPT);
                        mPresenter.setSearch(AppContext.getInstance().getLoginUser().getOrganizationId(), "15");
                        break;
                }
                // Every segment change reloads through onRefreshing with the new type and filter.
                requestData();
            }
        });
    }

    /**
     * Sets EmptyLayout to error type 2 before asking the presenter to refresh; showSuccess later
     * hides the layout and showNotData switches it to type 3.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.onRefreshing();
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View view) {


    }

    /**
     * Starts the ranking screen from any Context, with no extras.
     */
    public static void show(Context activity) {
        Intent intent = new Intent(activity, RankingListActivity.class);
        activity.startActivity(intent);
    }
}
