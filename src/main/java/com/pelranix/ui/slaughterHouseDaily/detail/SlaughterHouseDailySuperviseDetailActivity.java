/*
 * Hosts the supervision detail fragment and reads "sid" and "guid" from the launching intent. It
 * builds the presenter with the fragment as its content view and this activity as its EmptyView,
 * then starts the form load on a posted runnable. The activity owns the EmptyLayout: a tap on it
 * retries the load unless a load is already running. Destroying the activity detaches the
 * presenter.
 */
package com.pelranix.ui.slaughterHouseDaily.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseDailySuperviseDetailActivity extends BaseBackActivity
        implements View.OnClickListener, SlaughterHouseDailySuperviseDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SlaughterHouseDailySuperviseDetailContract.Presenter mPresenter;
    private String sid, guid;

    /**
     * The bundle should carry "sid" and "guid"; initWidget replaces a missing key with an empty
     * string.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlaughterHouseDailySuperviseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle extras = getIntent().getExtras();
        // With no extras at all, sid and guid stay null, and null is what reaches
        // getSuperviseForm.
        if (extras != null) {
            sid = extras.getString("sid", "");
            guid = extras.getString("guid", "");
        }

        SlaughterHouseDailySuperviseDetailFragment fragment = SlaughterHouseDailySuperviseDetailFragment.newInstance();
        // Created before the fragment is added, so the posted load and the click listener below
        // can both use it.
        mPresenter = new SlaughterHouseDailySuperviseDetailPresenter(fragment, this);
        // Posting delays the first request until after initWidget has returned, instead of
        // starting it in the middle of setup.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 is the loading state: reload only when not already loading
                if (mEmptyLayout.getErrorState() != 2) {
                    // The state is set before the request, so taps that arrive while it runs fail
                    // the check above and send no duplicate calls.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void hideEmptyLayout() {
        // 4 hides the empty layout
        mEmptyLayout.setErrorType(4);
    }

    /**
     * The presenter chooses the state value, and it is passed to the EmptyLayout unchanged.
     */
    @Override
    public void showErrorLayout(int error) {
        mEmptyLayout.setErrorType(error);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter release both views. The null check covers a destroy that
        // happens before initWidget assigned the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
