/*
 * Hosts the station result list: reads the city, county and search strings from the launching
 * intent, builds the list fragment and a presenter that drives both the fragment and this
 * activity's empty-state layout, then adds the fragment into the content container. The activity
 * receives the presenter's empty-state callbacks and detaches the presenter when it is destroyed.
 */
package com.pelranix.ui.quarantineStation.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class QuarantineStationActivity extends BaseBackActivity implements View.OnClickListener, QuarantineStationContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private QuarantineStationContract.PresenterImpl mPresenter;
    private String city;
    private String county;
    private String search;

    @Override
    protected void initWidget() {
        super.initWidget();
        // Each key defaults to an empty string when it is absent; with no extras at all, the three
        // fields stay null and are passed to the presenter as null.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            city=bundle.getString("city","");
            county=bundle.getString("county","");
            search=bundle.getString("search","");
        }
        QuarantineStationFragment fragment = QuarantineStationFragment.newInstance();
        mPresenter = new QuarantineStationPresenter(fragment, this);
        mPresenter.setSearch(city,county,search);
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quarantine_station_search_detail;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String errMsg) {

    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null) {
            mPresenter.onDetached();
        }
    }
}
