/*
 * Shows all entries from SupervisionQueryMenuItem.values() as a vertical, divided list and opens
 * the query list for the tapped entry. initWidget builds the adapter, attaches the layout manager,
 * adapter and divider, then registers a click listener. On a tap, the entry's getIdx value picks a
 * "type" string, which goes into a Bundle passed to SuperviseQueryListActivity.show.
 */
package com.pelranix.ui.supervise.queryList.supervisionQueryMenu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.adapter.DividerItemDecoration;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.ui.supervise.queryList.SuperviseQueryListActivity;

public class SupervisionQueryMenuFragment extends BaseFragment {

    private SupervisionQueryMenuItemAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    /**
     * No arguments are set, because the fragment builds its list without outside state.
     */
    public static SupervisionQueryMenuFragment newInstance() {
        SupervisionQueryMenuFragment fragment = new SupervisionQueryMenuFragment();
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mAdapter = new SupervisionQueryMenuItemAdapter(SupervisionQueryMenuItem.values());
        // The position comes from the adapter, which was built from a separate values() call, so
        // indexing this array assumes both arrays share one order.
        final SupervisionQueryMenuItem[] items = SupervisionQueryMenuItem.values();
        this.mLayoutManager = new LinearLayoutManager(this.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // 1 = vertical orientation
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        mAdapter.setOnItemClickListener(new SupervisionQueryMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                Bundle bundle = new Bundle();
                // Maps idx 0 to 6 onto type "1" to "7", so idx 3 gives "4". Any other idx adds no
                // type, and the activity still opens with an empty bundle.
                switch (items[position].getIdx()) {
                    case 0:
                        bundle.putString("type", "1");
                        break;
                    case 1:
                        bundle.putString("type", "2");
                        break;
                    case 2:
                        bundle.putString("type", "3");
                        break;
                    case 3:
                        bundle.putString("type", "4");
                        break;
                    case 4:
                        bundle.putString("type", "5");
                        break;
                    case 5:
                        bundle.putString("type", "6");
                        break;
                    case 6:
                        bundle.putString("type", "7");
                        break;
                }
                SuperviseQueryListActivity.show(SupervisionQueryMenuFragment.this.getContext(), bundle);
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }


}
