/*
 * Shows history sign-in records in a recycler list, supplying HistorySignListAdapter to
 * BaseRecyclerFragment and inflating read_menu into the options menu. Its presenter arrives
 * through setPresenter, which HistorySignListPresenter's constructor calls.
 */
package com.pelranix.ui.sign.historyList;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Attendance;

public class HistorySignListFragment extends BaseRecyclerFragment<HistorySignListContract.PresenterImpl, Attendance> implements HistorySignListContract.ViewImpl {

    static HistorySignListFragment newInstance() {
        return new HistorySignListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        HistorySignListAdapter adapter = (HistorySignListAdapter) mAdapter;
        // The host context is cast to View.OnClickListener, which HistorySignListActivity
        // implements; a host of any other type would fail this cast.
        adapter.setItemListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(Attendance attendance, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(attendance.getId()));

    }

    @Override
    protected BaseRecyclerAdapter<Attendance> getAdapter() {
        // Passes this fragment as the adapter's callback.
        return new HistorySignListAdapter(this);
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.read_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
