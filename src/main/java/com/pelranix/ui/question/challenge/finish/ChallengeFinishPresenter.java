/*
 * Loads the achievement for the finish screen using the logged-in user's id and token, and adds
 * the subscription to mRxManager from BasePresenter.
 */
package com.pelranix.ui.question.challenge.finish;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class ChallengeFinishPresenter extends BasePresenter implements ChallengeFinishContract.Presenter {
    private final ChallengeFinishContract.View mView;
    private final ChallengeFinishContract.Model mModel;

    public ChallengeFinishPresenter(ChallengeFinishContract.View view) {
        this.mModel = new ChallengeFinishModel();
        this.mView = view;
        this.mView.setPresenter(this);


    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getQuestionAchievement() {
        mRxManager.add(mModel.getQuestionAchievement(String.valueOf(AppContext.getInstance().getLoginUser().getId())
                ,AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // Only a non-null response with ret 0 reaches the view; other responses and
                    // errors are dropped, so the screen keeps its previous values.
                    if (bean != null && bean.getRet() == 0) {
                        mView.showData(bean.getResult());
                    }
                },e -> e.printStackTrace()));


    }
}
