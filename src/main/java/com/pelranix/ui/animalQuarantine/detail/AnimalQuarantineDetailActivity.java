/*
 * Hosts the quarantine detail screen. It reads the record id from the launching intent, builds the
 * fragment and a presenter wired to both the fragment and this activity, starts the detail load,
 * and adds the fragment to the content container. The activity only reacts to load outcomes
 * through its empty layout, and detaches the presenter when destroyed.
 */
package com.pelranix.ui.animalQuarantine.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalQuarantineDetailActivity extends BaseBackActivity  implements View.OnClickListener, AnimalQuarantineDetailContract.EmptyView {


    private String id;

    private AnimalQuarantineDetailContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_animal_quarantine_handle;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, id stays null and is passed unchanged to the detail request.
        if (bundle != null)
            id = bundle.getString("id", "");
        AnimalQuarantineDetailFragment fragment = AnimalQuarantineDetailFragment.newInstance();
        // The presenter constructor registers itself with the fragment through setPresenter, so it
        // is created before the load starts and before the fragment is added.
        mPresenter = new AnimalQuarantineDetailPresenter(fragment, this);
        mPresenter.getAnimalQuarantineDetail(id);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void onClick(View view) {
    }


    @BindView(R.id.empty_layout)


    EmptyLayout mEmptyLayout;

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

}
