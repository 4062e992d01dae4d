/*
 * Shows the statistics items in a recycler list built on the base recycler fragment. It supplies
 * the row adapter and passes itself as that adapter's callback. Its presenter is handed in by the
 * presenter's constructor through setPresenter.
 */
package com.pelranix.ui.supervise.statistics.list;

import android.view.View;

import java.util.Date;

import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.SuperviseStatisticsItem;

public class SuperviseStatisticsListFragment extends
        BaseRecyclerFragment<SuperviseStatisticsListContract.PresenterImpl, SuperviseStatisticsItem>
        implements SuperviseStatisticsListContract.ViewImpl, BaseGeneralRecyclerAdapter.Callback {

    static SuperviseStatisticsListFragment newInstance() {
        return new SuperviseStatisticsListFragment();
    }


    @Override
    protected void onItemClick(SuperviseStatisticsItem item, int position) {

    }


    @Override
    protected void initData() {
        super.initData();
        // The adapter cast holds because getAdapter creates this type. The context cast needs a
        // host activity that implements View.OnClickListener, which the list activity does.
        SuperviseStatisticsListAdapter adapter = (SuperviseStatisticsListAdapter) mAdapter;
        adapter.setCommentListener(((View.OnClickListener) getContext()));
    }

    @Override
    protected BaseRecyclerAdapter<SuperviseStatisticsItem> getAdapter() {
        return new SuperviseStatisticsListAdapter(this);
    }

    @Override
    public Date getSystemTime() {
        // Returns the current device time.
        return new Date();
    }
}
