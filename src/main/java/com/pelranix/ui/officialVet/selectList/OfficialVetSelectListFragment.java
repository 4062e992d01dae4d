/*
 * Shows the vet list through the base list fragment, with OfficialVetSelectListAdapter drawing the
 * rows. A tapped row is passed to the presenter, which forwards it to the activity.
 */
package com.pelranix.ui.officialVet.selectList;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.OfficialVetItem;

public class OfficialVetSelectListFragment extends
        BaseListFragment<OfficialVetSelectListContract.Presenter, OfficialVetItem>
        implements OfficialVetSelectListContract.View {

    public OfficialVetSelectListFragment() {
        // Required empty public constructor
    }


    public static OfficialVetSelectListFragment newInstance() {
        return new OfficialVetSelectListFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ListBaseAdapter<OfficialVetItem> getListAdapter() {
        return new OfficialVetSelectListAdapter();
    }

    @Override
    public void showNetworkError(int error) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes the adapter's items directly.
        OfficialVetItem item = mAdapter.getItem(position);
        mPresenter.selectVet(item);
    }
}
