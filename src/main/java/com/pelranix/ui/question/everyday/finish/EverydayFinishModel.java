/*
 * Fetches today's quiz achievement by passing the user id and token unchanged to the shared
 * ApiManager instance and returning its Observable.
 */
package com.pelranix.ui.question.everyday.finish;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class EverydayFinishModel implements EverydayFinishContract.Model {

    @Override
    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token) {
        return ApiManager.getInstance().getQuestionAchievement(userId,token);
    }

}
