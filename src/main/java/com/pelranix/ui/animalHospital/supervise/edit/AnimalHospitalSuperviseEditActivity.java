/*
 * Hosts the supervision edit fragment in a detail screen and shows a loading, empty or error
 * overlay around the presenter's form fetch. initWidget reads sid and guid from the intent extras,
 * builds the fragment and a presenter that reports to both the fragment and this activity, then
 * fetches the form. The EmptyView callbacks switch the overlay state. onDestroy detaches the
 * presenter.
 */
package com.pelranix.ui.animalHospital.supervise.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class AnimalHospitalSuperviseEditActivity extends BaseBackActivity implements View.OnClickListener, AnimalHospitalSuperviseEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private AnimalHospitalSuperviseEditContract.Presenter mPresenter;
    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" defaults keep sid and guid non-null when a key is missing; with no extras at
            // all, both stay null and are passed on as null.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        AnimalHospitalSuperviseEditFragment signFragment = AnimalHospitalSuperviseEditFragment.newInstance();
        // The presenter must exist before requestData runs, so it is created ahead of the posted
        // fetch.
        mPresenter = new AnimalHospitalSuperviseEditPresenter(signFragment, this);
        addFragment(R.id.fl_content, signFragment);
        // Posting to the overlay delays the first fetch until the overlay has been laid out.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // Tapping the overlay repeats the same fetch, for example after a network error.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }


    @Override
    public void onClick(View v) {

    }

    private void requestData() {
        // 2: loading
        mEmptyLayout.setErrorType(2);
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void showSuccess() {
        // The extra refresh runs only when a form id was passed in.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String errorMessage) {
        // Only the message text changes here; the overlay keeps its current type.
        mEmptyLayout.setErrorMessage(errorMessage);
    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showNotData() {
        // 3: no data
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 1: network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
