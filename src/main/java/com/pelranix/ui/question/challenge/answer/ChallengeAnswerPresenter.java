/*
 * Drives the challenge answer screen. The constructor attaches itself to the view and immediately
 * requests the user's achievement; later calls load a batch of questions, report each reply and
 * submit results. Each request reads the logged-in user's id and token from AppContext, subscribes
 * through the model, and adds the subscription to mRxManager from BasePresenter. Results go to the
 * View, while loading failures go to the EmptyView.
 */
package com.pelranix.ui.question.challenge.answer;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class ChallengeAnswerPresenter extends BasePresenter implements ChallengeAnswerContract.Presenter {

    private final ChallengeAnswerContract.View mView;
    private final ChallengeAnswerContract.EmptyView mEmptyView;
    private final ChallengeAnswerContract.Model mModel;
    /**
     * Counts successful question loads; it only decides whether a later failure shows a message or
     * the full error layout.
     */
    private int postIndex;
    private String type;
    /**
     * Batch of the last loaded questions, read from the first item and sent back as position on
     * the next load; it stays null until the first successful load.
     */
    private String batch;


    public ChallengeAnswerPresenter(ChallengeAnswerContract.View view, ChallengeAnswerContract.EmptyView emptyView) {
        mModel = new ChallengeAnswerModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        this.mView.setPresenter(this);
        postIndex = 0;
        // Challenge type used for loading and replying; submitAchievement uses its own type
        // argument instead.
        type = "2";
        // This runs during construction, so the view must already handle showAchievement or
        // showNoData by the time it creates the presenter.
        getQuestionAchievement();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getDayQuestionList() {

        mRxManager.add(mModel.getDayQuestionList(type,batch,String.valueOf(AppContext.getInstance().getLoginUser().getId())
                ,AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult().getItems());
                            // If the item list is empty, get(0) throws after showData has already
                            // run. RxJava's lambda subscriber routes that exception to the error
                            // consumer, which shows error layout 1.
                            batch = bean.getResult().getItems().get(0).getBatch();
                            ++postIndex;
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // Once at least one batch has loaded, a non-zero ret only shows the
                            // "no more questions" message instead of the error layout. For
                            // example, after two successful loads a failing third call leaves the
                            // screen in place.
                            if (postIndex > 0) {
                                mEmptyView.showError("没有更多题目！");
                            } else {
                                mEmptyView.showErrorLayout(3);
                            }
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, e -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void reply(String id, String questionId, String answer, String score) {
        mRxManager.add(mModel.replyQuestion(id,type,questionId,answer,score,String.valueOf(AppContext.getInstance().getLoginUser().getId())
                ,AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null && bean.getRet() == 0) {
                        // The view is notified only when a successful reply's errcode equals
                        // "0x1"; every other outcome is ignored.
                        if (bean.getErrcode().equals("0x1")) {
                            mView.showAnswerTen();
                        }
                    }


                }, e -> e.printStackTrace()));

    }

    @Override
    public void submitAchievement(String type, String grade, String answer) {
        mRxManager.add(mModel.submitAchievement(type,grade,answer,String.valueOf(AppContext.getInstance().getLoginUser().getId())
                ,AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {

                }, e -> e.printStackTrace()));
    }

    @Override
    public void getQuestionAchievement() {
        mRxManager.add(mModel.getQuestionAchievement(String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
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
                },e -> e.printStackTrace()));
    }
}
