/*
 * Shows every DocumentMenuItem entry as a vertical list and opens the entry's class when a row is
 * tapped. initWidget builds a DocumentMenuItemAdapter over the enum values and attaches it with a
 * linear layout manager and a divider. It then registers a click listener that maps the clicked
 * adapter position back to the same enum order.
 */
package com.pelranix.ui.documentMenu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.adapter.DividerItemDecoration;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.UIHelper;

public class DocumentMenuFragment extends BaseFragment {
    private RecyclerView.LayoutManager mLayoutManager;
    private DocumentMenuItemAdapter mAdapter;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    public static DocumentMenuFragment newInstance() {
        return new DocumentMenuFragment();
    }
    @Override
    protected void initWidget(View root) {

        super.initWidget(root);
        mAdapter = new DocumentMenuItemAdapter(DocumentMenuItem.values());
        // values() keeps declaration order, so each index matches the adapter's rows: tapping the
        // third row gives position 2 and opens items[2].getClz().
        DocumentMenuItem[] items=DocumentMenuItem.values();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        mAdapter.setOnItemClickListener(new DocumentMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                UIHelper.showActivityItem(getContext(),items[position].getClz());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }
}
