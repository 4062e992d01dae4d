/*
 * Shows the news list using the shared list fragment base with LawCaseNewsListAdapter, and opens
 * the detail screen when a row is tapped. No presenter is created here; LawCaseNewsListPresenter
 * registers itself through setPresenter when it is constructed by the hosting activity.
 */
package com.pelranix.ui.lawEnforcementCase.lawNews.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.comm.utils.UIHelper;

public class LawCaseNewsListFragment extends BaseListFragment<LawCaseNewsListContract.Presenter, Jkv9_news> implements LawCaseNewsListContract.View {

    /**
     * Takes no arguments; the type and search text reach the presenter from the hosting activity.
     */
    public static LawCaseNewsListFragment newInstance() {
        LawCaseNewsListFragment fragment = new LawCaseNewsListFragment();
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<Jkv9_news> getListAdapter() {
        // The base list fragment uses this adapter to render rows.
        return new LawCaseNewsListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the item's id as a string, its title and its update time to the detail screen.
        Jkv9_news news = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(news.getId()));
        bundle.putString("title", news.getTitle());
        bundle.putString("time", news.getUpdatetime());
        UIHelper.showNewsDetail(getContext(), bundle);
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int type) {

    }

}
