/*
 * Declares the contracts between the parts of the daily-question screen. Presenter methods carry
 * no user id, while each model method takes one as its first argument, and every model method
 * returns an RxJava Observable wrapped in a ResultBean. The screen has two view roles: EmptyView
 * drives the loading and error overlay, and View shows questions, messages and achievement
 * results.
 */
package com.pelranix.ui.question.everyday.answer;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Question;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface EverydayAnswerContract {
    interface EmptyView {

        void showError(String msg);

        void hideEmptyLayout();
        void showSearchError(String msg);

        void showErrorLayout(int errorType);
    }

    interface Model extends BaseModelImpl {
        /**
         * Page and size are passed as strings, like every other model argument.
         */
        Observable<ResultBean<ListBean<Question>>> getDayQuestionList(String userId, String typeId, String page, String size);
        Observable<ResultBean<Void>> replyQuestion(String userId, String questionId, String typeId, String content, String method, String simulationTime,String reply);
        Observable<ResultBean<Void>> submitAchievement(String userId, String score, String errorCount,  String methon, String simulationTime);
        Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String typeId);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(List<Question> data);
        void showNoData();
        void showMessage(String msg);
        void setBatch(String batch);
        void showAnswerTen();
        void showAchievement(Achievement data);

    }

    /**
     * The presenter needs setBatch before getDayQuestionList, which is the order the hosting
     * activity uses.
     */
    interface Presenter extends BasePresenterImpl {
        void getDayQuestionList();
        void reply(String questionId, String typeId, String content, String method);
        void submitAchievement(String score, String errorCount, String methon);
        void getQuestionAchievement();
        void setBatch(String batch);
    }
}
