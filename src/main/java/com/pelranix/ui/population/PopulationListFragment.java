/*
 * List fragment that shows population records through BaseListFragment, supplying a
 * PopulationListAdapter and acting as the list view of PopulationListContract. The host activity
 * creates its presenter with this fragment passed in. Item clicks and network errors do nothing
 * here.
 */
package com.pelranix.ui.population;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.PopulationAndCulture;

public class PopulationListFragment extends BaseListFragment<PopulationListContract.PresenterImpl, PopulationAndCulture> implements PopulationListContract.ViewImpl {
    public static PopulationListFragment newInstance() {
        return new PopulationListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isShowHome() {
        return true;
    }

    @Override
    public void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected ListBaseAdapter<PopulationAndCulture> getListAdapter() {
        // A new adapter is returned on each call; BaseListFragment decides when to ask for it.
        return new PopulationListAdapter();
    }

    @Override
    public void showNetworkError(int code) {

    }

    @Override
    public void showNoMore() {
        // Called when no further pages exist; it sets the adapter's state to 2 and leaves the
        // loaded rows as they are.
        mAdapter.setState(2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
