/*
 * Loads today's achievement for the finish screen with the logged-in user's id and token and
 * passes the result to its view. The subscription is added to mRxManager.
 */
package com.pelranix.ui.question.everyday.finish;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class EverydayFinishPresenter extends BasePresenter implements EverydayFinishContract.Presenter {

  private final EverydayFinishContract.Model mModel;
  private final EverydayFinishContract.View mView;

  public EverydayFinishPresenter(EverydayFinishContract.View view) {
    mModel = new EverydayFinishModel();
    mView = view;
    mView.setPresenter(this);
  }

  @Override public void onDetached() {
    super.onDetached();
  }

  @Override public void getQuestionAchievement() {
    mRxManager.add(mModel.getQuestionAchievement(
        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
        AppContext.getInstance().getLoginUser().getToken())//今日成绩查询
        .subscribe(bean -> {
          // Only a non-null reply with ret 0 reaches the view. Anything else is dropped, and
          // errors are only logged.
          if (bean != null && bean.getRet() == 0) {
            mView.showData(bean.getResult());
          }
        }, e -> e.printStackTrace()));
  }
}
