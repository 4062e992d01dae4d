/*
 * Shows the production list through the shared recycler fragment, supplying a ProduceListAdapter
 * that uses this fragment as its callback.
 */
package com.pelranix.ui.stockYards.archives.produce.list;

import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.ProduceItem;

/**
 * 生产列表
 */

public class ProduceListFragment extends BaseRecyclerFragment<ProduceListContract.Presenter, ProduceItem>
        implements ProduceListContract.View {

    static ProduceListFragment newInstance() {
       return new ProduceListFragment();
    }

    /**
     * The host context is cast to View.OnClickListener. This holds when ProduceListActivity is the
     * host, since it implements that interface.
     */
    @Override
    protected void initData() {
        super.initData();
        ((ProduceListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<ProduceItem> getAdapter() {
        return new ProduceListAdapter(this);
    }

    @Override
    protected void onItemClick(ProduceItem item, int position) {

    }

}
