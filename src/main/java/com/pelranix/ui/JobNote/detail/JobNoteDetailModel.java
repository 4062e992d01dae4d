/*
 * Forwards the job log request, with log id, user id and token, to the shared ApiManager instance
 * and returns its Observable unchanged.
 */
package com.pelranix.ui.JobNote.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * JobNoteDetailModel
 */
public class JobNoteDetailModel implements JobNoteDetailContract.Model {
    @Override
    public Observable<ResultBean<JobLog>> getJobLogDetail(String guid,String userId,String token) {
        return ApiManager.getInstance().getJobLogDetail(guid,userId,token);
    }
}
