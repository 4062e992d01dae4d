/*
 * Lists OAUser rows for the organization chosen in the activity and forwards a tapped user's name
 * to the presenter as a pick. It also shows toasts and closes the host activity when the presenter
 * reports results.
 */
package com.pelranix.ui.user.selectOAUser;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.AppContext;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.OAUser;

import java.util.List;

/**
 * 用户选择输入
 */

public class SelectOAUserFragment extends BaseListFragment<SelectOAUserContract.Presenter, OAUser>
        implements SelectOAUserContract.View {

    public static SelectOAUserFragment newInstance() {
        SelectOAUserFragment fragment = new SelectOAUserFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<OAUser> getListAdapter() {
        return new SelectOAUserAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OAUser item = mAdapter.getItem(position);
        // Only the name is passed, so the activity's selection is keyed by name, and two users
        // with the same name count as one pick.
        mPresenter.selectChecker(item.getName());
    }

    @Override
    public void showUsers(List<OAUser> users) {
        // A non-empty list replaces the adapter's rows; an empty one only switches the error
        // layout and leaves the adapter as it was.
        if(users.size()>0){
            mErrorLayout.setErrorType(4);
            mAdapter.clear();
            mAdapter.addData(users);
        }else {
            mErrorLayout.setErrorType(3);
        }

    }

    @Override
    public void showMessage(String mseeage) {
        AppContext.showToast(mseeage);
    }

    @Override
    public void onSuccess() {
        // Closes the hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onFaild() {
        AppContext.showToast("提交失败");
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showNetworkError(int strResId) {

    }
}
