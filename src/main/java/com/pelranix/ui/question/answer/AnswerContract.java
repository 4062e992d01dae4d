/*
 * Defines the MVP contract for the answer screen. The Presenter takes list, achievement and reply
 * actions and reads data through Model, whose calls return RxJava Observables wrapping a
 * ResultBean. Results go to two views: View for questions, achievements and messages, and
 * EmptyView for the overlay state. The two are kept apart so a fragment can implement View while
 * its host activity owns the overlay.
 */
package com.pelranix.ui.question.answer;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Question;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface AnswerContract {

    interface View extends BaseViewImpl<AnswerContract.Presenter> {

        void showAnswerTen();

        void showAchievement(Achievement result);
        void showData(List<com.pelranix.bean.Question> result);

        void showNoData();

        void setType(String type);
        void showMessage(String message);

    }

    interface EmptyView {
        void showSearchError(String msg);

        void showError(String msg);

        void hideEmptyLayout();

        /**
         * errorState is an EmptyLayout code; AnswerActivity uses 2 for loading and 4 for hidden.
         */
        void showErrorLayout(int errorState);


    }

    interface Presenter extends BasePresenterImpl {


        void reply(String access_token, String address, String type, String sign);

        void getDayQuestionList();

        void getQuestionAchievement();

        void submitAchievement(String access_token, String type, String sign);

        void setType(String type);
    }

    interface Model extends BaseModelImpl{

        /**
         * Paging values and the timestamp are sent as strings alongside the sign.
         */
        Observable<ResultBean<ListBean<Question>>> getDayQuestionList
                (String sign, String timestamp, String pageNum, String pageSize);

        Observable<ResultBean<Achievement>> getQuestionAchievement(String sign, String timestamp);

        /**
         * A Void payload means callers can read only the ResultBean status, not any returned data.
         */
        Observable<ResultBean<Void>> submitAchievement
                (String sign, String timestamp, String access_token, String type, String items);

        Observable<ResultBean<Void>> replyQuestion
                (String sign, String timestamp, String guid, String access_token, String choose, String type, String address);


    }


}
