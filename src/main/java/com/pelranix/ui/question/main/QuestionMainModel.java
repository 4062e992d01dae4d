/*
 * Score-screen model that forwards the user id and token straight to the ApiManager singleton and
 * returns its Observable unchanged.
 */
package com.pelranix.ui.question.main;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class QuestionMainModel implements QuestionMainContract.Model{
    @Override
    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token) {
        return ApiManager.getInstance().getQuestionAchievement(userId,token);
    }
}
