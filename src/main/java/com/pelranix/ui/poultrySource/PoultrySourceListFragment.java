/*
 * Shows poultry source results in a recycler list built on BaseRecyclerFragment, using
 * PoultrySourceListAdapter for rows; item clicks do nothing.
 */
package com.pelranix.ui.poultrySource;

import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.PoultrySource;

public class PoultrySourceListFragment
        extends BaseRecyclerFragment<PoultrySourceListContract.PresenterImpl, PoultrySource>
        implements PoultrySourceListContract.ViewImpl {

    static PoultrySourceListFragment newInstance() {
        return new PoultrySourceListFragment();
    }

    @Override
    protected void initData() {
        // The cast below assumes mAdapter is the PoultrySourceListAdapter from getAdapter and that
        // the hosting context implements View.OnClickListener; otherwise it throws
        // ClassCastException.
        super.initData();
        ((PoultrySourceListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<PoultrySource> getAdapter() {
        return new PoultrySourceListAdapter(this);
    }

    @Override
    protected void onItemClick(PoultrySource item, int position) {
    }
}
