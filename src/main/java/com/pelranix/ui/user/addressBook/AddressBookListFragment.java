/*
 * Puts the address book list on the base recycler fragment, supplying its adapter and acting as
 * the contract's list view.
 */
package com.pelranix.ui.user.addressBook;

import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.AddressBook;

public class AddressBookListFragment extends
        BaseRecyclerFragment<AddressBookListContract.PresenterImpl, AddressBook>
        implements AddressBookListContract.ViewImpl{

    static AddressBookListFragment newInstance() {
        return new AddressBookListFragment();
    }

    @Override
    protected void initData() {
        // After the base setup, the hosting context is cast to View.OnClickListener. The host must
        // implement that interface or the cast throws ClassCastException.
        super.initData();
        ((AddressBookListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected BaseRecyclerAdapter<AddressBook> getAdapter() {
        // Passing the fragment as the callback ties the adapter to it.
        return new AddressBookListAdapter(this);
    }

    /**
     * Row taps do nothing. Actions go through each row's call and SMS icons.
     */
    @Override
    protected void onItemClick(AddressBook item, int position) {
    }



}
