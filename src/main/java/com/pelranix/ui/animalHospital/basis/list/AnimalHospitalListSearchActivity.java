/*
 * Search screen for animal hospitals. The "city" extra is read when the list is built. A list
 * fragment is created and handed to a new presenter along with this activity, then placed in
 * fl_content. Each search passes the city and typed text to that presenter and refreshes.
 */
package com.pelranix.ui.animalHospital.basis.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.activities.BaseListSearchActivity;

/**
 * Searches the animal hospitals within the city it was given; a tapped row opens the hospital.
 */
public class AnimalHospitalListSearchActivity extends BaseListSearchActivity implements AnimalHospitalBasisContract.EmptyView {

    /**
     * Empty until initList reads the extra. search() always sends this city.
     */
    private String city = "";

    private AnimalHospitalBasisContract.PresenterImpl mPresenter;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AnimalHospitalListSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenterImpl initList() {
        // Reads extras without a null check, so the activity expects to be started with a bundle,
        // as show() does.
        city = getIntent().getExtras().getString("city", "");
        AnimalHospitalBasisFragment fragment = AnimalHospitalBasisFragment.newInstance();
        // The fragment serves as the presenter's list view, and this activity as its EmptyView.
        mPresenter = new AnimalHospitalBasisPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        return mPresenter;
    }

    @Override
    protected void search(String text) {
        // The filter is set before the refresh so the reload uses it.
        mPresenter.setSearch(city, text);
        mPresenter.onRefreshing();
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void showCountView() {
    }

    @Override
    public void hideCountView() {
    }
}
