/*
 * Shows the review-organization list on the base recycler fragment's refresh and load-more
 * machinery, with the presenter attached from outside by the presenter's constructor; tapping a
 * row opens that organization's detail screen.
 */
package com.pelranix.ui.customer.orgList;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.ClientOrganizationItem;
import com.pelranix.ui.customer.orgDetail.OrganizationDetailActivity;

@SuppressWarnings("unused")
public class ReviewOrganizationListFragment
        extends BaseRecyclerFragment<ReviewOrganizationListContract.PresenterImpl, ClientOrganizationItem>
        implements ReviewOrganizationListContract.ViewImpl {

    static ReviewOrganizationListFragment newInstance() {
        return new ReviewOrganizationListFragment();
    }

    @Override protected void initData() {
        // After base setup the adapter from getAdapter is cast back to its concrete type, and the
        // host context must implement View.OnClickListener or the cast throws;
        // ReviewOrganizationListActivity does.
        super.initData();
        ((ReviewOrganizationListAdapter) mAdapter).setCustomerListener((View.OnClickListener) getContext());
    }

    @Override protected void onItemClick(ClientOrganizationItem item, int position) {
        Bundle mBundle = new Bundle();
        // Only the item's guid is handed to the detail screen.
        mBundle.putString("guid", item.getGuid());
        OrganizationDetailActivity.show(getContext(), mBundle);
    }

    @Override protected BaseRecyclerAdapter<ClientOrganizationItem> getAdapter() {
        // Passes this fragment as the adapter's callback.
        return new ReviewOrganizationListAdapter(this);
    }
}
