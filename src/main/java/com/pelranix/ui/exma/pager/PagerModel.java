/*
 * Implements the pager contract's model by passing each exam call straight to the ApiManager
 * singleton and returning its Observable unchanged. The calls are starting an exam, fetching the
 * paper, answering, handing in and fetching user exam info. It adds no state, threading or error
 * handling of its own.
 */
package com.pelranix.ui.exma.pager;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ExamStateInfo;
import com.pelranix.bean.HandPaperResult;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.QuestionType;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PagerModel implements PagerContract.Model {


    @Override
    public Observable<ResultBean<ExamStateInfo>> startExam(String examId, String userId, String token) {
        return ApiManager.getInstance().startExam(examId, userId, token);
    }

    @Override
    public Observable<ResultBean<ListBean<QuestionType>>> getPaper(String userId, String examId, String token, String useTimes) {
        return ApiManager.getInstance().getPaper(userId, examId, token, useTimes);
    }

    @Override
    public Observable<ResultBean<Void>> anwer(String examId, String userId, String questionId, String answer, String token, String useTimes) {
        return ApiManager.getInstance().anwer(examId, userId, questionId, answer, token, useTimes);
    }


    @Override
    public Observable<ResultBean<HandPaperResult>> handPaper(String examId, String userId, String token, String handPaperType, String useTimes) {
        return ApiManager.getInstance().handPaper(examId, userId, token, handPaperType, useTimes);
    }

    /**
     * The result type is Void, so callers get only the ResultBean wrapper and no exam data.
     */
    @Override
    public Observable<ResultBean<Void>> getUserExamInfo(String examId, String userId, String token) {
        return ApiManager.getInstance().getUserExamInfo(examId, userId, token);
    }
}
