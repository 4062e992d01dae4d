/*
 * Hosts the quarantine station detail screen. It reads the "id" extra, builds the detail fragment
 * and a presenter bound to both, starts loading the record, then adds the fragment to fl_content.
 * As the presenter's EmptyView it hides the empty layout once a record loads, and it detaches the
 * presenter when destroyed.
 */
package com.pelranix.ui.quarantineStation.basis.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class QuarantineStationDetailActivity extends BaseBackActivity
        implements View.OnClickListener, QuarantineStationDetailContract.EmptyView {

    @BindView(R.id.empty_layout)

    EmptyLayout mEmptyLayout;

    private String id;
    private QuarantineStationDetailContract.PresenterImpl mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // The "" default applies only when extras exist but lack "id"; with no extras at all,
            // id stays null.
            id = bundle.getString("id","");
        }

        QuarantineStationDetailFragment fragment = QuarantineStationDetailFragment.newInstance();

        // The presenter constructor calls setPresenter on the fragment, which is how the
        // fragment's buttons reach this presenter.
        mPresenter = new QuarantineStationDetailPresenter(fragment, this);
        mPresenter.getQuarantineStationDetail(id);

        addFragment(R.id.fl_content, fragment);
    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showSearchError(String errorMsg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a destroy that happens before initWidget created the presenter.
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    public void onClick(View v) {

    }
}
