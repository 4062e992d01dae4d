/*
 * List fragment for rankings whose own logic is supplying a RankingListAdapter to BaseListFragment
 * and forwarding setType to it; loading is driven by the presenter that RankingListActivity
 * attaches.
 */
package com.pelranix.ui.question.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Ranking;

public class RankingListFragment extends BaseListFragment<RankingListContract.Presenter, Ranking>
        implements RankingListContract.View {

    private RankingListAdapter mRankingListAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    protected ListBaseAdapter<Ranking> getListAdapter() {
        // The adapter is kept in a field so setType can reach it later.
        mRankingListAdapter = new RankingListAdapter();
        return mRankingListAdapter;
    }

    public static RankingListFragment newInstance() {
        return new RankingListFragment();
    }

    /**
     * Needs getListAdapter to have run first; until then mRankingListAdapter is null.
     */
    public void setType(int type) {
        mRankingListAdapter.setType(type);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int what) {

    }
}
