/*
 * Hosts the vet detail screen. It reads an id from the launching intent's extras and builds a
 * PracticeVetDetailPresenter that sends data to a new detail fragment and status to this activity.
 * It then starts the detail request and adds the fragment to the content container. The activity
 * hides the empty layout on success, passes error text to it on failure, and detaches the
 * presenter in onDestroy.
 */
package com.pelranix.ui.practiceVet.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class PracticeVetDetailActivity extends BaseBackActivity implements View.OnClickListener, PracticeVetDetailContract.EmptyView {
    private PracticeVetDetailContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Record id taken from the intent extras; it stays null when the activity starts without
     * extras, and that null is then passed to the request as is.
     */
    private String id;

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

        PracticeVetDetailFragment openLabelFragment = PracticeVetDetailFragment.newInstance();


        mPresenter = new PracticeVetDetailPresenter(openLabelFragment, this);
        mPresenter.getOfficialVetDetail(id);
        addFragment(R.id.fl_content, openLabelFragment);

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        mEmptyLayout.setErrorMessage(error);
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


}
