/*
 * Shows one asset disposal record as a three-page pager. initData reads the record's guid from the
 * intent and creates the presenter. requestData puts the empty layout into state 2 and asks the
 * presenter for the record. When the record arrives, the presenter calls showData, which passes it
 * through one shared bundle to an info page, a comments page and a steps page. showData then hands
 * the record's step info to initControl. Submitting comments also goes through the presenter.
 */
package com.pelranix.ui.document.detail.assetsDisposal.detail;

import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.bean.AssetsDisposalDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

/**
 * 固定资产处置 -详情
 */
public class AssetsDisposalDetailActivity extends BaseDetailActivity<AssetsDisposalDetail> implements AssetsDisposalDetailContract.EmptyView, AssetsDisposalDetailContract.View {

    protected AssetsDisposalDetailPresenter mPresenter;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void initData() {
        // guid and mPresenter are set before super.initData, so anything the base class runs from
        // there already sees both.
        guid = getIntent().getStringExtra("guid");
        mPresenter = new AssetsDisposalDetailPresenter(this, this);
        super.initData();
    }

    @Override
    public void showData(AssetsDisposalDetail data) {
        //通过bundle传递数据给fragment
        Bundle bundle = new Bundle();
        // All three fragments read the record from this one bundle under "data".
        bundle.putSerializable("data", data);

        AssetsDisposalInfoFragment applyFragment = new AssetsDisposalInfoFragment();
        applyFragment.setArguments(bundle);

        AssetsDisposalCommentsFragment assetPurFragment = new AssetsDisposalCommentsFragment();
        assetPurFragment.setArguments(bundle);

        AssetsDisposalStepsFragment applyStepsFragment = new AssetsDisposalStepsFragment();
        applyStepsFragment.setArguments(bundle);

        // These indices fix the page order: info first, then comments, then steps.
        pagerAdapter.addItem(0, applyFragment);
        pagerAdapter.addItem(1, assetPurFragment);
        pagerAdapter.addItem(2, applyStepsFragment);

        initControl(data.getStepInfo());
    }


    /**
     * Left empty because the presenter is kept in mPresenter when it is created. The presenter's
     * constructor calls this method, and the value passed is ignored here.
     */
    @Override
    public void setPresenter(BaseDetailContract.Presenter presenter) {

    }

    @Override
    protected void requestData() {
        mEmptyLayout.setErrorType(2);
        mPresenter.getAssetsDisposalDetail(guid);
    }

    @Override
    protected void submitComments(String strComment, String sgid) {
        // The text is taken from the bottom sheet and the sgid is sent as "", so the strComment
        // and sgid parameters are not used.
        mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is set only in initData, so it can still be null here.
        if (mPresenter != null)
            mPresenter.onDetached();
    }
}
