/*
 * The recycler list that shows supervision statistics rows. Its presenter comes from the activity,
 * which wires it up through setPresenter before the fragment is added. It builds its own adapter
 * and, once data setup runs, passes the hosting context to that adapter as its item click
 * listener.
 */
package com.pelranix.ui.statistics.supervisionStatistics;

import android.view.View;

import java.util.Date;

import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.SupervisionStatistics;

public class SupervisionStatisticsListFragment extends BaseRecyclerFragment<SupervisionStatisticsListContract.PresenterImpl,SupervisionStatistics> implements SupervisionStatisticsListContract.ViewImpl, BaseGeneralRecyclerAdapter.Callback {

    static SupervisionStatisticsListFragment newInstance(){
        return new SupervisionStatisticsListFragment();
    }

    @Override
    protected void onItemClick(SupervisionStatistics data, int position) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The cast holds because getAdapter always creates a SupervisionStatisticsListAdapter.
        SupervisionStatisticsListAdapter adapter = (SupervisionStatisticsListAdapter) mAdapter;
        // The host must implement View.OnClickListener, as the list activity does, or this cast
        // fails.
        adapter.setItemListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<SupervisionStatistics> getAdapter() {
        return new SupervisionStatisticsListAdapter(this);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }
}
