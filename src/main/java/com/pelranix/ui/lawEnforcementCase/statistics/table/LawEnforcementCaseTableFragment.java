/*
 * Shows the statistics as a table with a fixed left column of department names and a right list of
 * figures under a header row. The header and body horizontal scroll views are linked to each
 * other, and rows arrive from the presenter through showData.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.CaseStatisticsItem;
import com.pelranix.comm.widget.SyncHorizontalScrollView;

import java.util.Date;
import java.util.List;

public class LawEnforcementCaseTableFragment extends BaseMvpFragment<LawEnforcementCaseTableContract.Presenter> implements LawEnforcementCaseTableContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {
    @BindView(R.id.tv_table_title_left)
    TextView tv_table_title_left;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.left_container_listview)
    ListView leftListView;
    @BindView(R.id.right_container_listview)
    ListView rightListView;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorScv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorScv;
    private RightContentAdapter rightContentAdapter;
    private LeftTitleAdapter leftTitleAdapter;

    public static LawEnforcementCaseTableFragment newInstance() {
        LawEnforcementCaseTableFragment view = new LawEnforcementCaseTableFragment();
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_statistics_layout;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        leftTitleAdapter = new LeftTitleAdapter();
        rightContentAdapter = new RightContentAdapter();
        leftListView.setAdapter(leftTitleAdapter);
        rightListView.setAdapter(rightContentAdapter);
        // Each scroll view gets the other as its partner, in both directions, so the header and
        // body can follow each other's horizontal scroll.
        titleHorScv.setScrollView(contentHorScv);
        contentHorScv.setScrollView(titleHorScv);
        // Passing the container as root attaches the inflated header views to it directly.
        getActivity().getLayoutInflater()
                .inflate(R.layout.case_table_right_title, right_title_container);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void showData(List<CaseStatisticsItem> list) {
        // Both adapters get the same list, so row i on the left names the department whose figures
        // are in row i on the right.
        leftTitleAdapter.addData(list);
        rightContentAdapter.addData(list);
    }

    @Override
    public void showMessage(String message) {
        AppContext.showToast(message);
    }

    @Override
    public void showNetworkError(int errorType) {

    }

    /**
     * Reports the device clock.
     */
    @Override
    public Date getSystemTime() {
        return new Date();
    }
}
