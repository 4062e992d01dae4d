/*
 * Shows the sent-mail list through the base list fragment, with SentListAdapter supplying the
 * rows, and opens the detail screen for a tapped message. Its presenter arrives through
 * SentListPresenter's constructor via setPresenter; the network-error and no-more callbacks do
 * nothing here.
 */
package com.pelranix.ui.email.sent.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Sent;
import com.pelranix.ui.email.detail.EmailDetailActivity;

public class SentListFragment extends BaseListFragment<SentListContract.Presenter, Sent> implements SentListContract.View {
    public static SentListFragment newInstance() {
        return new SentListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<Sent> getListAdapter() {
        return new SentListAdapter();
    }


    @Override
    public void showNetworkError(int stateNetworkError) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail screen receives the message guid together with the type "sent", which
        // identifies where the message came from.
        Sent sent = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", sent.getGuid());
        bundle.putString("type", "sent");
        EmailDetailActivity.show(getContext(), bundle);
    }
}
