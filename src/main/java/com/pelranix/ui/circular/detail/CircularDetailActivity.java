/*
 * Hosts the notice detail screen. It reads the notice id from the launching intent, adds the
 * detail fragment, and builds a presenter that sends content to the fragment and loading or error
 * states to this activity's EmptyLayout. The first fetch is posted to the layout, and tapping the
 * layout fetches again.
 */
package com.pelranix.ui.circular.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class CircularDetailActivity extends BaseBackActivity implements View.OnClickListener,
        CircularDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private String guid;
    private String id ;


    private CircularDetailContract.Presenter mPresenter;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras leave id null, while a bundle without "id" gives "".
            id = bundle.getString("id", "");
        }

        CircularDetailFragment detailFragment = CircularDetailFragment.newInstance();
        // The presenter's constructor registers itself with the fragment, so the fragment has to
        // exist before this line.
        mPresenter = new CircularDetailPresenter(detailFragment, this);
        // Posting queues the fetch to run after initWidget returns, so addFragment below has
        // already been called when the request starts.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getNoticeDetail(id);
            }
        });
        addFragment(R.id.fl_content, detailFragment);

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() != 2) {
                    // Switching to state 2 before fetching again makes further taps do nothing
                    // until the presenter sets another state, so repeated taps do not stack
                    // requests.
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getNoticeDetail(id);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }



    @Override
    public void showSearchError(String msg) {
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initWidget assigned the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

}
