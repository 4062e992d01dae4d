/*
 * Supplies the answer screen's network calls. Each method forwards its arguments unchanged to the
 * ApiManager singleton and returns that Observable without subscribing, so no request runs until
 * the presenter subscribes.
 */
package com.pelranix.ui.question.challenge.answer;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Question;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ChallengeAnswerModel implements ChallengeAnswerContract.Model {
    @Override
    public Observable<ResultBean<ListBean<Question>>> getDayQuestionList(String type, String position, String userId, String token) {
        return ApiManager.getInstance().getDayQuestionList(type, position, userId, token);
    }

    /**
     * Arguments reach ApiManager in the order received; the presenter always passes its own type
     * field here.
     */
    @Override
    public Observable<ResultBean<Void>> replyQuestion(String id, String type, String questionId, String answer, String score, String userId, String token) {
        return ApiManager.getInstance().replyQuestion(id, type, questionId, answer, score, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> submitAchievement(String questionId, String type, String answer, String userId, String token) {
        return ApiManager.getInstance().submitAchievement(questionId, type, answer, userId, token);
    }

    @Override
    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token) {
        return ApiManager.getInstance().getQuestionAchievement(userId, token);
    }
}
