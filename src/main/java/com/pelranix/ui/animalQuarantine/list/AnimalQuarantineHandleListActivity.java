/*
 * Hosts the quarantine handling list. It reads an optional search key from the launching intent,
 * then creates the list fragment and a presenter that drives it. The activity itself serves as the
 * presenter's EmptyView, so load outcomes toggle the empty-state layout over the list. The
 * presenter receives the key before the fragment is added.
 */
package com.pelranix.ui.animalQuarantine.list;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class AnimalQuarantineHandleListActivity extends BaseBackActivity implements View.OnClickListener, AnimalQuarantineHandleListContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Stays null when the intent carries no extras, and becomes "" when extras exist but lack the
     * key.
     */
    private String search;
    private AnimalQuarantineHandleListContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_animal_quarantine_handle_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            search=bundle.getString("search","");
        }
        AnimalQuarantineHandleListFragment fragment = AnimalQuarantineHandleListFragment.newInstance();
        // The fragment acts as the list view and this activity as the empty view; the presenter's
        // constructor registers itself with the fragment.
        mPresenter = new AnimalQuarantineHandleListPresenter(fragment, this);
        mPresenter.setSearch(search);
        addFragment(R.id.fl_content, fragment);
    }


    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(1);
    }

    @Override
    public void onClick(View v) {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg) {

    }
}
