/*
 * Shows a vertical list of every ArchivesMenuItem and opens the screen class tied to the tapped
 * entry. initData takes guid from the hosting activity's intent. initWidget then wires the
 * RecyclerView, adapter and divider, and each click forwards that guid in a fresh bundle.
 */
package com.pelranix.ui.stockYards.archives.menu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.UIHelper;

import butterknife.BindView;

/**
 * 功能模块
 */
public class ArchivesMenuFragment extends BaseFragment {
 
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    private String guid;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArchivesMenuItemAdapter mAdapter;


    public static ArchivesMenuFragment newInstance() {
        return new ArchivesMenuFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Extras come from the activity's intent, not from fragment arguments. guid is an empty
        // string if the key is absent, and stays null if there are no extras at all.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            guid = bundle.getString("guid", "");
        }
    }

    protected void initWidget(View root) {
        super.initWidget(root);
 
        mAdapter = new ArchivesMenuItemAdapter(ArchivesMenuItem.values());
 
        // A second values() call returns the constants in the same order as the adapter's array,
        // so a clicked position indexes the matching item.
        final ArchivesMenuItem[] items = ArchivesMenuItem.values();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
         
        mRecyclerView.addItemDecoration(new com.pelranix.adapter.DividerItemDecoration(getContext(), 1));

        mAdapter.setOnItemClickListener(new ArchivesMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("guid", guid);
                UIHelper.showActivityItem(getContext(), items[position].getClz(), bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }
}
