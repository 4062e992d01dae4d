/*
 * Drives the daily answer screen: it calls AnswerModel with the logged-in user's id and token from
 * AppContext and passes each result either to the View or to the EmptyView that shows load state.
 * Its fields type and batch are carried between calls. setType must come before
 * getDayQuestionList, since type stays null until then, and each successful load stores a batch
 * that the next request sends. Every subscription goes into mRxManager.
 */
package com.pelranix.ui.question.answer;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class AnswerPresenter extends BasePresenter implements AnswerContract.Presenter {
    private final AnswerContract.Model mModel;
    private final AnswerContract.View mView;
    private final AnswerContract.EmptyView mEmptyView;

    /**
     * Counts successful question loads; it only decides how a later failure is shown.
     */
    private int postIndex = 0;
    private String type;
    /**
     * Null on the first request, then replaced by the batch of the first question in each loaded
     * page.
     */
    private String batch;

    public AnswerPresenter(AnswerContract.View view, AnswerContract.EmptyView emptyView) {
        this.mModel = new AnswerModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        this.mView.setPresenter(this);

        // The achievement request starts right away, after setPresenter, so the view must already
        // be able to show results.
        this.getQuestionAchievement();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    /**
     * 请求题目
     */
    @Override
    public void getDayQuestionList() {
        mRxManager.add(mModel.getDayQuestionList(type, batch, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if (result != null) {
                if (result.getRet() == 0) {
                    mView.showData(result.getResult().getItems());
                    // Storing the batch makes the next getDayQuestionList call continue from this
                    // page.
                    batch = result.getResult().getItems().get(0).getBatch();
                    postIndex++;

                    mEmptyView.hideEmptyLayout();
                } else {
                    // Example: a first request with a nonzero ret leaves postIndex at 0, so layout
                    // state 3 is shown; after one success postIndex is 1 and only a "no more
                    // questions" message appears.
                    if (postIndex > 0)
                        mEmptyView.showError("没有更多题目！");
                    else
                        mEmptyView.showErrorLayout(3);
                }
            } else {
                // A null result and a failed request (below) both end in layout state 1.
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    @Override
    public void reply(String id, String usera, String answert, String answerm) {
        // Only ret 0 with errcode "0x1" triggers showAnswerTen(); any other outcome is silently
        // ignored and errors are only logged.
        mRxManager.add(mModel.replyQuestion(id, type, usera, answert, answerm,String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if (result != null) {
                if (result.getRet() == 0) {
                    if (result.getErrcode().equals("0x1")) {
                        mView.showAnswerTen();
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void submitAchievement(String questionId, String usera, String score) {
        // The result is discarded and errors are only logged.
        mRxManager.add(mModel.submitAchievement(questionId, usera, score, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getQuestionAchievement() {
        // Failures are only logged and leave the view as it is, while a null or nonzero result
        // shows the no-data state.
        mRxManager.add(mModel.getQuestionAchievement(String.valueOf(AppContext.getInstance().getLoginUser().getId()),  AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if (result != null) {
                if (result.getRet() == 0) {
                    mView.showAchievement(result.getResult());
                } else {
                    mView.showNoData();
                }
            } else {
                mView.showNoData();
            }
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void setType(String type) {
        // Stored for the next question request and also passed to the view, so what is displayed
        // matches what is requested.
        this.type = type;
        mView.setType(type);
    }
}
