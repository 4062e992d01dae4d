/*
 * Hosts the supervision detail screen: it reads the sid and guid extras, creates the detail
 * fragment, and creates a presenter wired to both the fragment and this activity, then starts the
 * first load. The activity itself owns only the empty/error layout. It implements EmptyView so the
 * presenter can switch that layout between loading, error, no-data and hidden states while the
 * fragment shows the record.
 */
package com.pelranix.ui.animalHospital.supervise.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalHospitalSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener, AnimalHospitalSuperviseDetailContract.EmptyView{
    private AnimalHospitalSuperviseDetailContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid;
    private String guid;


    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // If there are no extras, sid and guid stay null; a missing key yields an empty string
        // instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        AnimalHospitalSuperviseDetailFragment animalHospitalSuperviseDetailFragment = AnimalHospitalSuperviseDetailFragment.newInstance();
        mPresenter = new AnimalHospitalSuperviseDetailPresenter(animalHospitalSuperviseDetailFragment, this);

        // Posting defers the first request until initWidget has returned, by which point
        // addFragment has already been called.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });

        addFragment(R.id.fl_content, animalHospitalSuperviseDetailFragment);

        // error type 2 is the loading state
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the layout while it is already loading does nothing, so repeated taps
                // don't start overlapping requests.
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void showError(String msg) {

    }


    @Override
    public void showSearchError(String msg) {

    }


    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int layoutType) {
        mEmptyLayout.setErrorType(layoutType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter only if initWidget got far enough to create it.
        if(mPresenter != null)
            mPresenter.onDetached();
    }
}
