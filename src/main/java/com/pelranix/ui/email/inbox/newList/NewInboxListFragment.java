/*
 * Shows the inbox list. Loading, refreshing and paging come from BaseListFragment, driven by the
 * presenter that was attached through setPresenter. This class supplies the row adapter and opens
 * the message detail screen when a row is tapped.
 */
package com.pelranix.ui.email.inbox.newList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Inbox;
import com.pelranix.ui.email.detail.EmailDetailActivity;

/**
 * 收件箱列表页面
 */

public class NewInboxListFragment extends BaseListFragment<NewInboxListContract.Presenter, Inbox> implements NewInboxListContract.View {


    public static NewInboxListFragment newInstance() {
        return new NewInboxListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void showNetworkError(int code) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    protected ListBaseAdapter<Inbox> getListAdapter() {
        return new NewInboxListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's Inbox is looked up by position in the adapter.
        Inbox inbox = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", inbox.getGuid());
        // The numeric id is sent as text, so an id of 42 arrives at the detail screen as "42". The
        // type "inbox" marks the message as received mail.
        bundle.putString("id",String.valueOf(inbox.getId()));
        bundle.putString("type","inbox");
        EmailDetailActivity.show(getContext(),bundle);
    }
}
