/*
 * Data layer for the daily answer screen. Each method passes its arguments unchanged to the
 * ApiManager singleton and returns the resulting Observable; subscribing and handling results are
 * left to the presenter.
 */
package com.pelranix.ui.question.answer;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Question;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Keeps no state, so AnswerPresenter can create its own instance without any setup.
 */
public class AnswerModel implements AnswerContract.Model {
    
    /**
     * 获取每日答题列表
     */
    @Override
    public Observable<ResultBean<ListBean<Question>>> getDayQuestionList(String type, String batch, String userId, String token) {
        return ApiManager.getInstance().getDayQuestionList(type, batch, userId, token);
    }

    /**
     * 回答每日答题
     */
    @Override
    public Observable<ResultBean<Void>> replyQuestion(String id, String type, String usera, String answert, String answerm, String userId, String token) {
        // Arguments are forwarded by position, so their order here must match
        // ApiManager.replyQuestion exactly.
        return ApiManager.getInstance().replyQuestion(id, type, usera, answert, answerm, userId, token);
    }

    /**
     * 提交成绩
     */
    @Override
    public Observable<ResultBean<Void>> submitAchievement(String questionId, String usera, String score, String userId, String token) {
        return ApiManager.getInstance().submitAchievement(questionId, usera, score, userId, token);
    }

    /**
     * 获取用户成绩
     */
    @Override
    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token) {
        return ApiManager.getInstance().getQuestionAchievement(userId, token);
    }
}
