/*
 * Shows the car rental list screen. It hosts a CarRentalListFragment in R.id.fl_content and builds
 * a CarRentalListPresenter that links that fragment with this activity. The EmptyLayout serves as
 * the loading, empty and error overlay. The presenter sends list data to the fragment and overlay
 * states back here through the EmptyView methods. Tapping the overlay reruns the refresh with the
 * same search key. The options menu opens either the edit screen for a new record or the separate
 * search screen.
 */
package com.pelranix.ui.document.detail.carRental.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.document.detail.carRental.edit.EditCarRentalActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class CarRentalListActivity extends BaseBackActivity implements
    View.OnClickListener,CarRentalListContract.EmptyView{

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String search;

    private CarRentalListContract.PresenterImpl mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The "search" extra defaults to an empty string when the key is absent. With no extras at
        // all, as when launched through show(), search stays null.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
             search=bundle.getString("search","");
        }

        CarRentalListFragment carRentalListFragment = CarRentalListFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment must exist
        // before the presenter is built.
        mPresenter = new CarRentalListPresenter(carRentalListFragment,this);

        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, carRentalListFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData()
    {

        // Puts the overlay into state 2 before refreshing. The presenter's callbacks then either
        // hide it or switch it to state 3 or 1.
        mEmptyLayout.setErrorType(2);
        mPresenter.setSearch(search);
        mPresenter.onRefreshing();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void showError(String errorMessage){

    }

    @Override
    public void showSearchError(String errorMessage){

    }


    @Override
    public void onClick(View v){

    }

    @Override
    public void showSuccess(){
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(){
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showNetworkError(){
        mEmptyLayout.setErrorType(1);
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, CarRentalListActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_add) {
            EditCarRentalActivity.show(this, new Bundle());
        } else if (itemId == R.id.menu_search) {
            CarRentalListSearchActivity.show(this, new Bundle());
        }
        // Both menu branches still pass the item on to the base handler and return its result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if(mPresenter!=null){
            // The null check covers a destroy that happens before initWidget has created the
            // presenter.
            mPresenter.onDetached();
        }
    }
}
