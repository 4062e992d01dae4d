/*
 * Displays car rental records through the base recycler fragment, using CarRentalListAdapter for
 * rows. Tapping a record opens its detail screen, identified by guid.
 */
package com.pelranix.ui.document.detail.carRental.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.CarRental;
import com.pelranix.comm.utils.UIHelper;

public class CarRentalListFragment extends BaseRecyclerFragment<CarRentalListContract.PresenterImpl, CarRental>
        implements CarRentalListContract.ViewImpl {

    static CarRentalListFragment newInstance() {
        return new CarRentalListFragment();
    }

    @Override
    protected void initData(){
        // The cast after this call assumes mAdapter is the CarRentalListAdapter from getAdapter
        // and that the host context implements View.OnClickListener, which both list activities
        // do. Otherwise it throws ClassCastException.
        super.initData();
        ((CarRentalListAdapter)mAdapter).setAskListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(CarRental data, int position){
        Bundle bundle=new Bundle();
        bundle.putString("guid",data.getGuid());
        UIHelper.showCarRentalDetail(getContext(),bundle);
    }

    @Override
    protected BaseRecyclerAdapter<CarRental> getAdapter(){
        // This fragment serves as the adapter's callback.
        return new CarRentalListAdapter(this);
    }

}
