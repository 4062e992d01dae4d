/*
 * Search screen for the slaughterhouse picker. It builds the list fragment and its presenter, and
 * sends every search to that presenter together with the city taken from the launch extras.
 */
package com.pelranix.ui.slaughterHouse.SelectSlaughterHouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.activities.BaseListSearchActivity;

/**
 * Searches the slaughterhouse picker within the city it was given; a tapped row opens the screen
 * that the "type" extra names, as in the picker.
 */
public class SelectSlaughterHouseListSearchActivity extends BaseListSearchActivity implements SelectSlaughterHouseListContract.EmptyView {

    /**
     * Empty until initList reads the launch extras; a missing "city" key also leaves it empty.
     */
    private String city = "";

    private SelectSlaughterHouseListContract.Presenter mPresenter;

    /**
     * The bundle is passed on as the extras, so it must hold "city" and whatever else the picker's
     * rows need, such as "type".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectSlaughterHouseListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenterImpl initList() {
        // getExtras returns null if the activity was started without extras. show() always adds
        // the bundle.
        city = getIntent().getExtras().getString("city", "");
        SelectSlaughterHouseListFragment fragment = SelectSlaughterHouseListFragment.newInstance();
        // The presenter is given both the fragment and this activity, so it can update the list
        // and the load state. It is returned so the base class can use it.
        mPresenter = new SelectSlaughterHouseListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        return mPresenter;
    }

    @Override
    protected void search(String text) {
        // Each search sets the city and the text together, then reloads from the first page.
        mPresenter.setSearch(city, text);
        mPresenter.onRefreshing();
    }
}
