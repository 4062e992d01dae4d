/*
 * Hosts the animal hospital list screen: it reads an optional search key from the launching
 * intent, creates the list fragment and its presenter with itself as the empty-state view, and
 * detaches the presenter when destroyed. The presenter calls showSuccess after a successful
 * refresh, which hides the empty layout.
 */
package com.pelranix.ui.animalHospital.information;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class AnimalHospitalActivity
        extends BaseBackActivity
        implements View.OnClickListener, AnimalHospitalContract.EmptyView {
    @BindView(R.id.empty_view)
    EmptyLayout mEmptyLayout;

    private AnimalHospitalContract.PresenterImpl mPresenter;

    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        // When there are no extras, search stays null; a bundle that lacks the key gives an empty
        // string instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            search = bundle.getString("search", "");
        }

        AnimalHospitalFragment fragment = AnimalHospitalFragment.newInstance();
        // The fragment becomes the list view and this activity the empty-state view. setSearch
        // runs before addFragment, so the presenter holds the key before the fragment is attached.
        mPresenter = new AnimalHospitalPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets teardown go ahead when initWidget never built the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_animal_hospital;
    }
}
