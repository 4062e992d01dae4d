/*
 * Search screen for supervision records. It builds a list fragment with a presenter bound to the
 * fragment and this activity, and shows it in fl_content. Each search hands the presenter the text
 * alone, with no city, then refreshes.
 */
package com.pelranix.ui.animalHospital.supervise.list;

import android.content.Context;
import android.content.Intent;

import com.pelranix.R;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.activities.BaseListSearchActivity;

/**
 * Searches the animal hospitals' supervision records; a tapped row opens the record.
 */
public class AnimalHospitalSuperviseListSearchActivity extends BaseListSearchActivity implements AnimalHospitalSuperviseListContract.EmptyView {

    private AnimalHospitalSuperviseListContract.Presenter mPresenter;

    public static void show(Context context) {
        context.startActivity(new Intent(context, AnimalHospitalSuperviseListSearchActivity.class));
    }

    @Override
    protected BasePresenterImpl initList() {
        AnimalHospitalSuperviseListFragment fragment = AnimalHospitalSuperviseListFragment.newInstance();
        // The fragment is the presenter's list view, and this activity its EmptyView.
        mPresenter = new AnimalHospitalSuperviseListPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        return mPresenter;
    }

    @Override
    protected void search(String text) {
        // The text is set before the refresh so the reload uses it.
        mPresenter.setSearch(text);
        mPresenter.onRefreshing();
    }
}
