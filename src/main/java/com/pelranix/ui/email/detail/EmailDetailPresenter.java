/*
 * Loads one email for the detail screen and sends the outcome to the view or the empty-state view.
 * The constructor creates its own model and registers itself with the view. getEmailDetail adds
 * the request's subscription to the inherited mRxManager and picks an error layout from the
 * response.
 */
package com.pelranix.ui.email.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class EmailDetailPresenter extends BasePresenter implements EmailDetailContract.Presenter {
  private final EmailDetailContract.View mView;
  private final EmailDetailContract.Model mModel;
  private final EmailDetailContract.EmptyView mEmptyView;

  public EmailDetailPresenter(EmailDetailContract.View view, EmailDetailContract.EmptyView emptyView) {
    this.mModel = new EmailDetailModel();
    this.mView = view;
    this.mEmptyView = emptyView;
    mView.setPresenter(this);
  }

  @Override
  public void onDetached() {
    super.onDetached();
  }

  @Override
  public void getEmailDetail(String id) {
    // error layout types: 1 = network error, 3 = no data
    mRxManager.add(mModel.getEmailDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
        AppContext.getInstance().getLoginUser().getToken())
        .subscribe(result -> {
          // A null response is handled like a network failure and gets layout 1.
          if (result != null) {
            // Only ret 0 counts as success; any other code shows the no-data layout, even if a
            // result is present.
            if (result.getRet() == 0) {
              mView.showData(result.getResult());
              mEmptyView.hideEmptyLayout();
            } else {
              mEmptyView.showErrorLayout(3);
            }
          } else {
            mEmptyView.showErrorLayout(1);
          }
        }, throwable -> {
          mEmptyView.showErrorLayout(1);
          throwable.printStackTrace();
        }));
  }
}
