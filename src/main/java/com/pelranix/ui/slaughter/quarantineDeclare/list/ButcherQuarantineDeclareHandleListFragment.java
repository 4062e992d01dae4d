/*
 * Shows the paged list of declaration items on top of the shared list fragment base, supplying
 * this module's adapter and an options menu. Tapping a row passes the item's id in a Bundle to the
 * detail screen. The presenter is not created here; it attaches itself from outside by calling
 * setPresenter in its constructor.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.ButcherQuarantineDeclareItem;
import com.pelranix.comm.utils.UIHelper;

/**
 * 屠宰检疫申报办理列表
 */
public class ButcherQuarantineDeclareHandleListFragment extends BaseListFragment<ButcherQuarantineDeclareHandleListContract.PresenterImpl, ButcherQuarantineDeclareItem> implements ButcherQuarantineDeclareHandleListContract.ViewImpl {

    public static ButcherQuarantineDeclareHandleListFragment newInstance() {
        ButcherQuarantineDeclareHandleListFragment fragment = new ButcherQuarantineDeclareHandleListFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Needed so that onCreateOptionsMenu below is called and the menu gets inflated.
        setHasOptionsMenu(true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void showNetworkError(int resId) {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    protected ListBaseAdapter<ButcherQuarantineDeclareItem> getListAdapter() {
        return new ButcherQuarantineDeclareHandleListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's items; the item's numeric id is converted to text under
        // the key "id".
        ButcherQuarantineDeclareItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        UIHelper.showButcherQuarantineDeclarationDetail(getContext(),bundle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.butcher_quarantine_declaration_apply_menu,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns true for every menu item, marking each selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }
}
