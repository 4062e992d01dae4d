/*
 * Shows the news list through BaseListFragment with a NewsListAdapter, and opens the detail screen
 * when a row is tapped.
 */
package com.pelranix.ui.news.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.comm.utils.UIHelper;

public class NewsListFragment  extends BaseListFragment<NewsListContract.Presenter ,Jkv9_news> implements NewsListContract.View {
    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    /**
     * Empty body, so the presenter's showNoMore calls have no visible effect on this view.
     */
    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int code) {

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
        return new NewsListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the id as a string, plus title and updatetime, under "id", "title" and "time",
        // the same keys that NewsDetailActivity and NewsDetailFragment read.
        Jkv9_news mNews = mAdapter.getItem(position);
        Bundle params = new Bundle();
        params.putString("id",String.valueOf(mNews.getId()));
        params.putString("title",mNews.getTitle());
        params.putString("time",mNews.getUpdatetime());
        UIHelper.showNewsDetail(getContext(),params);
    }
}
