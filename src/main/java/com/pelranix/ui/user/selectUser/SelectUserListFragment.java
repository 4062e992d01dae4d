/*
 * Hosts the checker list inside SelectUserListActivity, supplying SelectUserListAdapter to the
 * base list fragment. Row taps are forwarded to the presenter, which passes the tapped checker on
 * to the activity, where it becomes a tag. The presenter is injected by the presenter's own
 * constructor through setPresenter, not created here.
 */
package com.pelranix.ui.user.selectUser;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseChecker;

public class SelectUserListFragment extends BaseListFragment<SelectUserListContract.Presenter,SuperviseChecker>
        implements SelectUserListContract.View {

    public static SelectUserListFragment newInstance() {
        return new SelectUserListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<SuperviseChecker> getListAdapter() {
        return new SelectUserListAdapter();
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseChecker item = mAdapter.getItem(position);
        mPresenter.selectChecker(item);
    }

    @Override
    public void showNetworkError(int state_network_error) {

    }

}
