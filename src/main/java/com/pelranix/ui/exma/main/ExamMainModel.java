/*
 * Fetches personal exam statistics for ExamMainPresenter by passing the user id and token to the
 * shared ApiManager instance and returning its Observable as is.
 */
package com.pelranix.ui.exma.main;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PersonalExamStatistics;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ExamMainModel implements ExamMainContract.Model {


    @Override
    public Observable<ResultBean<PersonalExamStatistics>> getPersonalExamStatistics(String userId, String token) {
        return ApiManager.getInstance().getPersonalExamStatistics(userId,token);
    }
}
