/*
 * Screen for one funds record. initData reads the record's guid from the intent and creates the
 * presenter, which requestData then asks for the detail. When data arrives, showData hands one
 * bundle to three tabs (info, comments, steps) and sets up the controls from the record's step
 * info. Comments typed in the bottom sheet go out through the same presenter, and onDestroy
 * detaches it.
 */
package com.pelranix.ui.document.detail.funds.detail;

import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.bean.FundsDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

public class FundsDetailActivity extends BaseDetailActivity<FundsDetail> implements
        FundsDetailContract.EmptyView,
        FundsDetailContract.View {

    protected FundsDetailPresenter mPresenter;
    private String guid;

    @Override
    protected void initData() {
        guid = getIntent().getStringExtra("guid");
        // The activity is both the view and the empty view. The presenter is created before
        // super.initData() so it exists if the base setup requests data.
        mPresenter = new FundsDetailPresenter(this, this);
        super.initData();
    }

    @Override
    public void showData(FundsDetail bean) {
        // The same bundle is shared by all three tabs, so each one reads the record from its
        // "data" key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        FundsInfoFragment fundsInfoFragment = new FundsInfoFragment();
        fundsInfoFragment.setArguments(bundle);
        FundsCommentsFragment fundsCommentsFragment = new FundsCommentsFragment();
        fundsCommentsFragment.setArguments(bundle);
        FundsStepsFragment fundsStepsFragment = new FundsStepsFragment();
        fundsStepsFragment.setArguments(bundle);
        // Tab order is fixed: info at 0, comments at 1, steps at 2.
        pagerAdapter.addItem(0, fundsInfoFragment);
        pagerAdapter.addItem(1, fundsCommentsFragment);
        pagerAdapter.addItem(2, fundsStepsFragment);
        initControl(bean.getStepInfo());
    }

    @Override
    protected void requestData() {
        // The empty layout is put into state 2 before the request; the presenter replaces it with
        // hideEmptyLayout or an error state.
        mEmptyLayout.setErrorType(2);
        mPresenter.getFundsDetail(guid);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    /**
     * Left empty because the presenter is already held in mPresenter. The presenter's constructor
     * calls this method.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // Both arguments are ignored: only the bottom sheet's comment text is sent, with an empty
        // sgid value.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(),"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is null if the activity is destroyed before initData ran.
        if (mPresenter != null) mPresenter.onDetached();
    }
}
