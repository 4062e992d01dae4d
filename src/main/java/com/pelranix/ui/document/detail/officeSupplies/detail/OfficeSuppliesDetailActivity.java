/*
 * Shows the detail of one office-supplies request: it reads the request guid from the launching
 * intent and asks OfficeSuppliesDetailPresenter to load it. When the presenter calls showData, it
 * fills the base pager with info, comments and steps pages that share one bundle. The presenter is
 * created with this activity as both its view and its empty view.
 */
package com.pelranix.ui.document.detail.officeSupplies.detail;

import android.os.Bundle;

import com.pelranix.R;
import com.pelranix.bean.OfficeSuppliesDetail;
import com.pelranix.ui.document.detail.base.BaseDetailActivity;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

public class OfficeSuppliesDetailActivity extends BaseDetailActivity<OfficeSuppliesDetail>
    implements OfficeSuppliesDetailContract.EmptyView, OfficeSuppliesDetailContract.View {
  protected OfficeSuppliesDetailPresenter mPresenter;
  private String guid;

  @Override
  protected void initData() {
    // requestData reads guid and mPresenter, so both are set before super.initData() runs.
    guid = getIntent().getStringExtra("guid");
    mPresenter = new OfficeSuppliesDetailPresenter(this, this);
    super.initData();
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_apply_detail;
  }

  @Override
  public void setPresenter(BaseDetailContract.Presenter presenter) {

  }

  @Override
  public void showData(OfficeSuppliesDetail deatil) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", deatil);
    OfficeSuppliesInfoFragment fragment = new OfficeSuppliesInfoFragment();
    fragment.setArguments(bundle);

    OfficeSuppliesCommentsFragment commentsFragment = new OfficeSuppliesCommentsFragment();
    commentsFragment.setArguments(bundle);

    OfficeSuppliesStepsFragment stepsFragment = new OfficeSuppliesStepsFragment();
    stepsFragment.setArguments(bundle);
    // Pages go in at fixed indexes: 0 info, 1 comments, 2 steps. All three get the same bundle,
    // which holds the detail under the key "data".
    pagerAdapter.addItem(0, fragment);
    pagerAdapter.addItem(1, commentsFragment);
    pagerAdapter.addItem(2, stepsFragment);
    initControl(deatil.getStepInfo());
  }

  @Override
  protected void requestData() {
    mEmptyLayout.setErrorType(2);
    mPresenter.getOfficeSuppliesDetail(guid);
  }

  @Override
  protected void submitComments(String strComment, String sgid) {
    mPresenter.submitComments(mDelegation.getBottomSheet().getCommentText(), "");
  }



  @Override protected void onDestroy() {
    super.onDestroy();
    // mPresenter is null when initData never ran, so this check avoids a crash when the activity
    // is destroyed early.
    if (mPresenter != null) {
      mPresenter.onDetached();
    }
  }
}
