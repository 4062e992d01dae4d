/*
 * Fetches an office-supplies request by guid, using the logged-in user's id and token, and hands
 * the result to the view. Before calling showData it copies two values from the step info into
 * inherited fields: whether editing is mandatory, and the step id. A non-zero ret or any exception
 * while handling the response shows error layout 3. A null response or a failed request shows
 * error layout 1.
 */
package com.pelranix.ui.document.detail.officeSupplies.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.ui.document.detail.base.BaseDetailPresenter;

public class OfficeSuppliesDetailPresenter extends BaseDetailPresenter
    implements OfficeSuppliesDetailContract.Presenter {

  OfficeSuppliesDetailPresenter(OfficeSuppliesDetailContract.View mView,
      OfficeSuppliesDetailContract.EmptyView mEmptyView) {
    super(mView, mEmptyView);
    this.mView = mView;
    this.mEmptyView = mEmptyView;
    this.mView.setPresenter(this);
  }

  @Override
  public void getOfficeSuppliesDetail(String guid) {
    mRxManager.add(ApiManager.getInstance().getOfficeSuppliesDetail(guid,
        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
        AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
      if (bean != null) {
        try {
          if (bean.getRet() == 0) {
            // With no step info, isMustEdit and stepId keep their earlier values. Using "1".equals
            // gives false rather than a crash for a null flag, e.g. "1" -> true, "0" -> false.
            if (bean.getResult().getStepInfo()!=null){
              isMustEdit = "1".equals(bean.getResult().getStepInfo().getIsMustEdit());
              stepId = String.valueOf(bean.getResult().getStepInfo().getId());
            }

            mView.showData(bean.getResult());
            mEmptyView.hideEmptyLayout();
          } else {
            mEmptyView.showErrorLayout(3);
          }
        } catch (Exception e) {
          e.printStackTrace();
          mEmptyView.showErrorLayout(3);
        }
      } else {
        mEmptyView.showErrorLayout(1);
      }
    }, (e) -> {
      // Clears every subscription held by mRxManager before showing the error.
      mRxManager.clear();
      mEmptyView.showErrorLayout(1);
      e.printStackTrace();
    }));
  }

  @Override public void onDetached() {
    super.onDetached();
  }

  boolean isHideCommentBar() {
    return false;
  }
}
