/*
 * Hosts the add/edit screen for a quarantine station. It reads an optional "id" extra and creates
 * the form fragment and a presenter that uses the fragment as its form view and this activity as
 * its empty-state view. With an id it asks the presenter to load the record; without one it sets
 * the empty layout to error type 4. When loading succeeds, the presenter calls showSuccess, which
 * hides the empty layout so the form shows.
 */
package com.pelranix.ui.quarantineStation.basis.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * 新增/修改防疫点信息
 */
public class QuarantineStationEditActivity extends BaseBackActivity implements View.OnClickListener, QuarantineStationEditContract.EmptyView {

    private String id;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private QuarantineStationEditContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }

        QuarantineStationEditFragment quarantineStationEditFragment = QuarantineStationEditFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the presenter is built
        // before the detail request and before the fragment is added.
        mPresenter = new QuarantineStationEditPresenter(quarantineStationEditFragment, this);
        if (StringUtils.isEmpty(id)) {
            mEmptyLayout.setErrorType(4);
        } else {
            mPresenter.getQuarantineStationDetail(id);
        }
        addFragment(R.id.fl_content, quarantineStationEditFragment);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null only if initWidget never ran.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * 新增/修改防疫点数据
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, QuarantineStationEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
