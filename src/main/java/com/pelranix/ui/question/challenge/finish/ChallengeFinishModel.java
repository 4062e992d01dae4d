/*
 * Forwards user id and token to the ApiManager singleton and returns its Observable unsubscribed,
 * so the presenter decides when the request runs.
 */
package com.pelranix.ui.question.challenge.finish;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ChallengeFinishModel implements ChallengeFinishContract.Model {
    @Override
    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token) {
        return ApiManager.getInstance().getQuestionAchievement(userId, token);
    }
}
