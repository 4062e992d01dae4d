/*
 * A list fragment that supplies SellListAdapter for SellItem rows. It hands the host activity to
 * the adapter as its comment listener. When an item is tapped, it opens SellDetailActivity with
 * that record's id.
 */
package com.pelranix.ui.stockYards.archives.sell.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.SellItem;
import com.pelranix.ui.stockYards.archives.sell.detail.SellDetailActivity;

public class SellListFragment extends BaseRecyclerFragment<SellListContract.Presenter, SellItem>
        implements SellListContract.View {

    static SellListFragment newInstance() {
        return new SellListFragment();
    }

    @Override
    protected void initData() {
        // The cast below expects the host activity to implement View.OnClickListener, as
        // SellListActivity does.
        super.initData();
        ((SellListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<SellItem> getAdapter() {
        return new SellListAdapter(this);
    }


    @Override
    protected void onItemClick(SellItem item, int position) {
        Bundle bundle = new Bundle();
        // The numeric id is sent as a string under "id".
        bundle.putString("id", String.valueOf(item.getId()));//出栏记录ID
        SellDetailActivity.show(getContext(), bundle);
    }


}
