package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.activities.BaseListSearchActivity;

/**
 * Searches the animal hospital picker within the city it was given; a tapped row opens the screen
 * that the "type" extra names, as in the picker.
 */
public class SelectAnimalHospitalSearchActivity extends BaseListSearchActivity implements SelectAnimalHospitalContract.EmptyView {

    private String city = "";

    private SelectAnimalHospitalContract.PresenterImpl mPresenter;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectAnimalHospitalSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenterImpl initList() {
        // Expects the extras that show() puts on the intent. A missing "city" key reads as the
        // empty string.
        city = getIntent().getExtras().getString("city", "");
        SelectAnimalHospitalFragment fragment = SelectAnimalHospitalFragment.newInstance();
        // The fragment is the list view and this activity is the empty-state view.
        mPresenter = new SelectAnimalHospitalPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        return mPresenter;
    }

    @Override
    protected void search(String text) {
        // Set the filter first, then refresh, so the request uses this city and text.
        mPresenter.setSearch(city, text);
        mPresenter.onRefreshing();
    }
}
