package com.pelranix.ui.sign.detail;

import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * The sign-in screen: hosts SignDetailFragment in R.id.fl_content and shows the attendance list's
 * load state in the EmptyLayout overlay.
 */
public class SignDetailActivity extends BaseBackActivity implements SignDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private SignDetailContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        SignDetailFragment fragment = SignDetailFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, which loads the list
        // once its views are made.
        mPresenter = new SignDetailPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        // The overlay starts in state 2 while the first load runs.
        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap reloads only outside state 2, so repeated taps while in state 2 start no
                // extra request.
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    mPresenter.getAttendanceList("");
                }
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        // State 4 is what this screen uses to hide the overlay once the list is shown.
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is set only in initWidget, so this check covers a destroy that happens before
        // then.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
