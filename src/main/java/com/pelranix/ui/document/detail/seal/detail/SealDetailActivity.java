/*
 * Hosts the detail screen of a seal application. initData reads the "guid" extra and creates the
 * presenter. requestData shows the loading state and asks the presenter for that guid's detail.
 * The presenter calls showData, which gives the same SealDetail bundle to an info, a comments and
 * a steps fragment at pager positions 0 to 2, and then passes the step info to initControl.
 * onDestroy detaches the presenter.
 */
package com.pelranix.ui.document.detail.seal.detail;

import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.bean.SealDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

/**
 * 用印申请单详情 主Activity
 */
public class SealDetailActivity extends BaseDetailActivity<SealDetail> implements SealDetailContract.EmptyView,SealDetailContract.View {

    private String guid;

    protected SealDetailPresenter mPresenter;


    @Override
    protected void initData() {
        // guid and mPresenter are set before the base class's initData runs, so a base step
        // started from there that calls requestData finds both ready.
        this.guid = getIntent().getStringExtra("guid");
        mPresenter = new SealDetailPresenter(this,this);
        super.initData();
    }

    @Override
    public void showData(SealDetail data) {
        // One bundle is shared by all three fragments. Each one reads the SealDetail back from the
        // "data" key in its own initData.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        SealInfoFragment infoFragment = new SealInfoFragment();
        infoFragment.setArguments(bundle);

        SealCommentsFragment commentsFragment = new SealCommentsFragment();
        commentsFragment.setArguments(bundle);


        SealStepsFragment stepsFragment = new SealStepsFragment();
        stepsFragment.setArguments(bundle);


        // The positions set the tab order: information first, then comments, then flow steps.
        pagerAdapter.addItem(0, infoFragment);
        pagerAdapter.addItem(1, commentsFragment);
        pagerAdapter.addItem(2, stepsFragment);

        initControl(data.getStepInfo());
    }

    @Override
    protected void requestData() {
        // 2: loading state
        mEmptyLayout.setErrorType(2);
        mPresenter.getSealDeatil(guid);
    }


    @Override
    protected void submitComments(String strComment, String sgid) {
            // The comment text is read again from the bottom sheet, and the sgid is always
            // sent empty.
            mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(),"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initData created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }
}
