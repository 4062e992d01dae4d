/*
 * Shows the inbox list through BaseListFragment, supplies an InboxListAdapter for the rows and
 * acts as the presenter's list view. Tapping a row opens EmailDetailActivity for that message.
 */
package com.pelranix.ui.email.inbox.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.Inbox;
import com.pelranix.ui.email.detail.EmailDetailActivity;

public class InboxListFragment  extends BaseListFragment<InboxListContract.Presenter, Inbox>
        implements InboxListContract.View {

    public static  InboxListFragment newInstance() {
        return new InboxListFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int resid) {

    }

    @Override
    protected ListBaseAdapter<Inbox> getListAdapter() {
        return new InboxListAdapter();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The bundle carries the guid, the id stored as its String.valueOf text, and the fixed
        // type "inbox", so readers must get the id with getString.
        Inbox inbox = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", inbox.getGuid());
        bundle.putString("id", String.valueOf(inbox.getId()));
        bundle.putString("type", "inbox");
        EmailDetailActivity.show(getContext(),bundle);

    }
}
