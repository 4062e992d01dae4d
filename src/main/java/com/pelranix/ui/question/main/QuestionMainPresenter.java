/*
 * Builds its own QuestionMainModel and registers itself with the view. On request, it subscribes
 * to the achievement call and hands the result to the view only when the response reports success.
 */
package com.pelranix.ui.question.main;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class QuestionMainPresenter extends BasePresenter implements QuestionMainContract.Presenter {
    private final QuestionMainContract.Model mModel;
    private final QuestionMainContract.View mView;

    public QuestionMainPresenter(QuestionMainContract.View view) {
        this.mModel = new QuestionMainModel();
        this.mView = view;
        // The activity's setPresenter is empty, so it relies on the instance it stored from this
        // constructor instead.
        view.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getQuestionAchievement() {
        // The subscription is added to mRxManager from the base presenter. A null bean or a ret
        // other than 0 gives the view nothing, and an error only prints its stack trace.
        mRxManager.add(mModel.getQuestionAchievement(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if(null!=bean&&bean.getRet()==0){
                        mView.showData(bean.getResult());
                    }
                },throwable -> {
                    throwable.printStackTrace();
                }));

    }

}
