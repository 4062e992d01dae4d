/*
 * Shows notices in the base recycler fragment through CircularListAdapter. A tapped notice opens
 * the detail screen with its id in a Bundle. The fragment receives its presenter through
 * setPresenter, which the CircularListPresenter constructor calls, and the base class uses that
 * presenter for refresh and load-more. The fragment also inflates read_menu into the options menu.
 */
package com.pelranix.ui.circular.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelranix.R;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Notice;
import com.pelranix.comm.utils.UIHelper;

/**
 * 通知列表的Fragment实现类
 */
public class CircularListFragment extends BaseRecyclerFragment<CircularListContract.PresenterImpl, Notice> implements
        CircularListContract.ViewImpl {


    static CircularListFragment newInstance() {
        return new CircularListFragment();
    }

    @Override
    protected void initData() {
        // super.initData must run first so that mAdapter exists for the cast below. The hosting
        // context must implement View.OnClickListener, as both hosting activities do, or the cast
        // throws ClassCastException.
        super.initData();
        ((CircularListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(Notice bean, int position) {

        Bundle bundle = new Bundle();
        // The numeric id is converted to text and stored under the key "id".
        bundle.putString("id",String.valueOf(bean.getNoticeID()));
        UIHelper.showCircularDetail(getContext(),bundle);
    }

    @Override
    protected BaseRecyclerAdapter<Notice> getAdapter() {
        // The fragment itself serves as the adapter's Callback.
        return new CircularListAdapter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.read_menu,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
