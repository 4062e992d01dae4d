/*
 * Shows the results for one searched name: initWidget reads the "search" extra, creates the result
 * fragment and its presenter, passes the key on and then adds the fragment to fl_content. As the
 * presenter's EmptyView, the activity hides or updates vEmpty as answers arrive, and onDestroy
 * detaches the presenter.
 */
package com.pelranix.ui.animalDoctor;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/**
 * 注册动物诊疗显示样式
 */

public class AnimalDoctorActivity extends BaseBackActivity implements View.OnClickListener, AnimalDoctorContract.EmptyView {

    @BindView(R.id.vEmpty)
    EmptyLayout mEmptyLayout;

    private AnimalDoctorContract.PresenterImpl mPresenter;
    private String                 search;

    @Override
    protected void initWidget() {
        super.initWidget();

        //用户输入的搜索名称-接受上一个Activity传过来的参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key falls back to an empty string when the extra is absent, but stays null when
            // the Intent carries no extras at all.
            search = bundle.getString("search", "");
        }

        //把这个初始化放到 addFragment 之前
        AnimalDoctorFragment fragment = AnimalDoctorFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter and key when it is added.
        mPresenter = new AnimalDoctorPresenter(fragment, this);
        mPresenter.setSearch(search);


        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void showError(String errorMessage) {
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
    public void showSearchError(String errorMessage) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_animal_doctor_search_detail;
    }

}
