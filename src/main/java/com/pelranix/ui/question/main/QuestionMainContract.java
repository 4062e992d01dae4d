/*
 * Declares the model, view and presenter roles for the score screen: the presenter calls
 * Model.getQuestionAchievement with a user id and token and hands the result to View.showData.
 */
package com.pelranix.ui.question.main;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface QuestionMainContract {


    interface Model extends BaseModelImpl {

        /**
         * 获取答题积分
         * @param userId
         * @param token
         */
        Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token);
    }


    interface View extends BaseViewImpl<Presenter> {
        void showData(Achievement achievement);
        void showMessage(String msg);
    }


    interface Presenter extends BasePresenterImpl {

        /**
         * Takes no arguments; the implementation reads the id and token from the logged-in user
         * itself.
         */
        void getQuestionAchievement();
    }
}
