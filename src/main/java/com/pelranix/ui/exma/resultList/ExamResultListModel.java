/*
 * A thin pass-through that forwards both requests unchanged to the shared ApiManager instance. Any
 * scheduling or error behaviour is whatever the returned Observables already carry.
 */
package com.pelranix.ui.exma.resultList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ExamCertificate;
import com.pelranix.bean.ExamResultItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ExamResultListModel implements ExamResultListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<ExamResultItem>>> getExamResultList(String search, String page, String pageSize, String userId, String token) {
        return ApiManager.getInstance().getExamResultList(search, page, pageSize, userId, token);
    }

    @Override
    public Observable<ResultBean<ExamCertificate>> getExamCertificate(String recordGuid, String userId, String token) {
        return ApiManager.getInstance().getExamCertificate(recordGuid, userId, token);
    }
}
