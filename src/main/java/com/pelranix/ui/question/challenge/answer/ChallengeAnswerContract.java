/*
 * Defines the roles of the challenge answer screen. Model returns Observables of ResultBean for
 * each server call, and Presenter starts those calls without the user id and token, which it
 * supplies itself. View receives the loaded data, and EmptyView reports load and error state to
 * the hosting activity.
 */
package com.pelranix.ui.question.challenge.answer;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Question;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChallengeAnswerContract {

    interface Model extends BaseModelImpl {
        /**
         * type and batch select which questions are returned; batch comes from a previously loaded
         * question.
         */
        Observable<ResultBean<ListBean<Question>>> getDayQuestionList(String type,String batch, String userId, String token);

        Observable<ResultBean<Void>> replyQuestion(String id, String type, String usera, String answert,String answerm, String userId, String token);

        /**
         * The score is sent as a string, not a number.
         */
        Observable<ResultBean<Void>> submitAchievement(String questionId,String usera, String score,  String userId, String token);

        Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token);
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * Takes no arguments, so the presenter must keep its own request state between calls.
         */
        void getDayQuestionList();

        void reply(String id, String usera, String answert, String answerm);

        void submitAchievement(String questionId, String usera,  String score);

        void getQuestionAchievement();
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData(List<Question> content);

        void showAnswerTen();

        void showMessage(String str);

        void showAchievement(Achievement achievement);

        void showNoData();
    }

    /**
     * Kept separate from View so the activity can show load state while the fragment shows
     * content.
     */
    interface EmptyView {
        void hideEmptyLayout();

        void showErrorLayout(int error);

        void showSearchError(String str);

        void showError(String str);
    }
}
