/*
 * Loads personal exam statistics for ExamMainActivity and passes a successful result to the view.
 * Each request is tracked in mRxManager.
 */
package com.pelranix.ui.exma.main;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class ExamMainPresenter extends BasePresenter implements ExamMainContract.Presenter {

    private final ExamMainContract.Model mModel;
    private final ExamMainContract.View mView;

    public ExamMainPresenter(ExamMainContract.View mView) {

        mModel = new ExamMainModel();
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getQuestionAchievement() {

        // User id and token are read from the logged-in user on every call, so each resume uses
        // the current login.
        mRxManager.add(mModel.getPersonalExamStatistics(String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // Only ret 0 reaches the view. Other codes and null responses leave the screen
                    // unchanged, and errors are only printed.
                    if (bean!=null&&bean.getRet() == 0) {
                        mView.showData(bean.getResult());
                    }
                }, e -> {
                    e.printStackTrace();
                }));
    }
}
