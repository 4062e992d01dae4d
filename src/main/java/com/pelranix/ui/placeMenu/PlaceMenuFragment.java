/*
 * Lists every PlaceMenuItem constant in a vertical RecyclerView with dividers and opens the class
 * of whichever item is tapped. initWidget builds the adapter, layout manager and divider
 * decoration. It then registers a click listener that maps the clicked adapter position back into
 * the enum array and passes that entry's class to UIHelper.showActivityItem.
 */
package com.pelranix.ui.placeMenu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.UIHelper;

public class PlaceMenuFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    private PlaceMenuItemAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public static PlaceMenuFragment newInstance() {
        return new PlaceMenuFragment();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mAdapter = new PlaceMenuItemAdapter(PlaceMenuItem.values());
        // The listener captures this array; it comes from the same enum as the adapter's array, so
        // position i names the same constant in both.
        final PlaceMenuItem[] items = PlaceMenuItem.values();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration((new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL_LIST)));
        mAdapter
                .setOnItemClickListener(new PlaceMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // The position comes from the adapter's click handling, so it indexes items in the
                // same order the rows were bound.
                UIHelper.showActivityItem(getContext(), items[position].getClz());
            }
        });
    }

}
