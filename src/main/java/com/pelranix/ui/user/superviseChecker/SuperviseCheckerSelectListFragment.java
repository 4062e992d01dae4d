/*
 * Shows checkers in a paged list and forwards taps to the presenter. Loading, paging and list
 * state come from BaseListFragment. This class supplies the row adapter and turns a row tap into
 * selectChecker, which the presenter passes on to the activity to become a new tag.
 */
package com.pelranix.ui.user.superviseChecker;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.SuperviseChecker;

public class SuperviseCheckerSelectListFragment extends BaseListFragment<SuperviseCheckerSelectListContract.Presenter,SuperviseChecker> implements SuperviseCheckerSelectListContract.View{

    public static SuperviseCheckerSelectListFragment newInstance() {
        return new SuperviseCheckerSelectListFragment();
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
        return new SuperviseCheckerSelectListAdapter();
    }

    @Override
    public void showNetworkError(int errorMsgId) {
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SuperviseChecker mChecker = mAdapter.getItem(position);
        // The presenter only relays the checker; duplicate filtering happens in the activity.
        mPresenter.selectChecker(mChecker);
    }
}
