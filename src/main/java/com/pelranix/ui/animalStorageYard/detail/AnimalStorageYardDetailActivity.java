/*
 * Runs the storage-yard detail screen. During widget setup it reads the "id" extra, creates the
 * detail fragment and a presenter linked to both the fragment and this activity, starts the detail
 * request, and then adds the fragment. The activity serves as the empty-state view: it hides the
 * empty layout on success, shows an error message on failure, and detaches the presenter when
 * destroyed.
 */
package com.pelranix.ui.animalStorageYard.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalStorageYardDetailActivity extends BaseBackActivity implements View.OnClickListener, AnimalStorageYardDetailContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private AnimalStorageYardDetailContract.Presenter mPresenter;

    private String id;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras bundle the field keeps its default null; with a bundle but no "id"
            // key the default argument is used.
            id = extras.getString("id", "");

        }
        AnimalStorageYardDetailFragment fragment = AnimalStorageYardDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment receives
        // its presenter here, before it is added.
        mPresenter = new AnimalStorageYardDetailPresenter(fragment, this);
        mPresenter.getAnimalStorageYardDetail(id);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showError(String s) {
        mEmptyLayout.setErrorMessage(s);
    }

    @Override
    public void showSearchError(String s) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
