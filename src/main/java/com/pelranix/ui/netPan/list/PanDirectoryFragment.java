/*
 * Shows the paged PanDirectory list on top of BaseRecyclerFragment, with its adapter from
 * getAdapter and its data loaded by the presenter. Tapping a directory opens PanFileActivity for
 * that directory's id.
 */
package com.pelranix.ui.netPan.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.PanDirectory;
import com.pelranix.ui.netPan.detail.PanFileActivity;

public class PanDirectoryFragment extends BaseRecyclerFragment<PanDirectoryContract.PresenterImpl, PanDirectory>
        implements PanDirectoryContract.ViewImpl {

    static PanDirectoryFragment newInstance() {
            return new PanDirectoryFragment();

    }

    @Override
    protected void initData() {
        // The base initData runs first so that mAdapter exists before the cast. The cast works
        // only when the host context implements OnClickListener, as PanDirectoryActivity does.
        super.initData();

        ((PanDirectoryAdapter)mAdapter).setItemListener((View.OnClickListener)getContext());

    }

    @Override
    protected void onItemClick(PanDirectory item, int position) {
        // Only "id" is passed, so PanFileActivity falls back to an empty search key.
        Bundle bundle = new Bundle();
        bundle.putString("id",String.valueOf(item.getId()));
        PanFileActivity.show(getContext(),bundle);
    }

    @Override
    protected BaseRecyclerAdapter<PanDirectory> getAdapter() {
        // The fragment itself is the adapter's callback.
        return new PanDirectoryAdapter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.read_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }
}
