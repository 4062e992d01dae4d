/*
 * Drives the daily quiz screen: it loads question lists, sends each answer, records a finished
 * round and queries today's achievement, then reports results to a view and an empty-state view.
 * Each request reads the logged-in user's id and token from AppContext, and its subscription is
 * added to mRxManager from BasePresenter. Calls share three pieces of state: the quiz type, fixed
 * at "1" for the daily quiz; the current batch; and a count of successful list loads.
 */
package com.pelranix.ui.question.everyday.answer;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class EverydayAnswerPresenter extends BasePresenter implements EverydayAnswerContract.Presenter {

  private final EverydayAnswerContract.Model mModel = new EverydayAnswerModel();
  private final EverydayAnswerContract.View mView;
  private final EverydayAnswerContract.EmptyView mEmptyView;
  private String type;
  private String batch;
  /**
   * Counts successful list loads. Once it is above zero, a later non-zero ret is shown as a "no
   * more questions" message instead of an error layout.
   */
  private int postIndex = 0;

  public EverydayAnswerPresenter(EverydayAnswerContract.View view,
      EverydayAnswerContract.EmptyView emptyView) {
    mView = view;
    mEmptyView = emptyView;
    // The view gets this presenter before the achievement query starts. mView is assigned first
    // because the query's callback uses it.
    mView.setPresenter(this);
    type = "1";//每日答题
    getQuestionAchievement();
  }

  @Override public void onDetached() {
    super.onDetached();
  }

  @Override public void getDayQuestionList() {
    mRxManager.add(mModel.getDayQuestionList(type,batch, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
            AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
      if (bean != null) {
        if (bean.getRet() == 0) {
          mView.showData(bean.getResult().getItems());
          // The batch of the first returned question is kept, so the next list request asks for
          // the same batch.
          batch = bean.getResult().getItems().get(0).getBatch();
          postIndex++;
          mEmptyView.hideEmptyLayout();
        } else {
          if(postIndex > 0){
            mEmptyView.showError("没有更多题目！");
          }else{
            mEmptyView.showErrorLayout(3);
          }
        }
      } else {
        // A null body and a request error both fall to layout code 1.
        mEmptyView.showErrorLayout(1);
      }
    }, e -> {
      mEmptyView.showErrorLayout(1);
      e.printStackTrace();
    }));
  }

  @Override public void reply(String id,String answer,String remark,String grade) {
    mRxManager.add(mModel.replyQuestion(id,type,answer,remark,grade,String.valueOf(AppContext.getInstance().getLoginUser().getId()),
            AppContext.getInstance().getLoginUser().getToken())
      .subscribe(bean ->{
        // Only ret 0 together with errcode "0x1" triggers showAnswerTen; other replies are
        // ignored, and errors are only logged.
        if(bean != null && bean.getRet() == 0 && "0x1".equals(bean.getErrcode())){
          mView.showAnswerTen();
        }
      }, e -> e.printStackTrace()));
  }

  @Override
  public void submitAchievement(String baseType, String batch, String remark) {
    mRxManager.add(mModel.submitAchievement(baseType,batch,remark,String.valueOf(AppContext.getInstance().getLoginUser().getId()),
            AppContext.getInstance().getLoginUser().getToken())//答题记录
      .subscribe(bean ->{}, e -> e.printStackTrace()));
  }

  @Override
  public void getQuestionAchievement() {
    mRxManager.add(mModel.getQuestionAchievement(
            String.valueOf(AppContext.getInstance().getLoginUser().getId()),
            AppContext.getInstance().getLoginUser().getToken())//今日成绩查询
            .subscribe(bean -> {
              if (bean != null) {
                if (bean.getRet() == 0) {
                  mView.showAchievement(bean.getResult());
                } else {
                  mView.showNoData();
                }
              } else {
                mView.showNoData();
              }
            }, e -> e.printStackTrace()));
  }

  @Override
  public void setBatch(String batch) {
    this.batch = batch;
  }
}
