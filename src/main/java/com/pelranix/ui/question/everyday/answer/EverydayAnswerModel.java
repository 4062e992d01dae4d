/*
 * Fetches and posts daily quiz data by passing every argument unchanged to the shared ApiManager
 * instance and returning its Observable. Nothing here subscribes, so the presenter decides when
 * each request runs and holds the subscription.
 */
package com.pelranix.ui.question.everyday.answer;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Achievement;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.Question;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class EverydayAnswerModel implements EverydayAnswerContract.Model {


    /**
     * Returns the question list for a quiz type and batch. The presenter passes a null batch until
     * setBatch or a successful load gives it one.
     */
    @Override
    public Observable<ResultBean<ListBean<Question>>> getDayQuestionList(String baseType, String batch, String userId, String token) {
        return ApiManager.getInstance().getDayQuestionList(baseType,batch,userId,token);
    }

    @Override
    public Observable<ResultBean<Void>> replyQuestion(String subjectId, String baseType, String answer, String remark, String grade, String userId, String token) {
        return ApiManager.getInstance().replyQuestion(subjectId,baseType,answer,remark,grade,userId,token);
    }

    @Override
    public Observable<ResultBean<Void>> submitAchievement(String baseType, String batch, String remark, String userId, String token) {
        return ApiManager.getInstance().submitAchievement(baseType,batch,remark,userId,token);
    }

    @Override
    public Observable<ResultBean<Achievement>> getQuestionAchievement(String userId, String token) {
        return ApiManager.getInstance().getQuestionAchievement(userId,token);
    }
}
