/*
 * Shows the law enforcer results as a list that uses the shared list fragment base. It supplies a
 * LawEnforcerAdapter and marks the adapter as having no more data when the presenter asks. Its
 * network error, init and item click hooks do nothing.
 */
package com.pelranix.ui.lawEnforcer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.LawEnforcer;

public class LawEnforcerFragment extends BaseListFragment<LawEnforcerContract.PresenterImpl,LawEnforcer> implements LawEnforcerContract.ViewImpl{

    public LawEnforcerFragment(){

    }

    public static LawEnforcerFragment newInstance(){
        return new LawEnforcerFragment();
    }

    @Override
    public void showNetworkError(int errorResId) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void showNoMore() {
        // Switches the adapter's footer state so it shows that no further rows exist.
        mAdapter.setState(ListBaseAdapter.STATE_NO_MORE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected ListBaseAdapter<LawEnforcer> getListAdapter() {
        // A new adapter is made on each call; the base class decides when to ask for it.
        return new LawEnforcerAdapter();
    }
}
