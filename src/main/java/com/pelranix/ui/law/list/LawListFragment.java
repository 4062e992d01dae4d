/*
 * Shows the paged list on top of the shared list fragment base, using LawListAdapter for the rows.
 * Tapping a row opens the detail screen with the item's id, title and update time in a bundle,
 * under the keys the detail screen reads.
 */
package com.pelranix.ui.law.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Jkv9_news;
import com.pelranix.comm.utils.UIHelper;

public class LawListFragment extends BaseListFragment<LawListContract.Presenter,Jkv9_news> implements LawListContract.View {
    public static LawListFragment newInstance() {
        return new LawListFragment();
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
        return new LawListAdapter();
    }



    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Jkv9_news bean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The id is sent as a string because the detail activity reads it with getString.
        bundle.putString("id",String.valueOf(bean.getId()));
        bundle.putString("title",bean.getTitle());
        bundle.putString("time",bean.getUpdatetime());
        UIHelper.showLawDetail(getContext(),bundle);
    }

    @Override
    public void showNetworkError(int strId) {

    }
}
