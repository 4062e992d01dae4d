/*
 * Fetches one page of job logs by passing every argument unchanged to the shared ApiManager and
 * returning its Observable as is.
 */
package com.pelranix.ui.JobNote.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class JobNoteListModel implements JobNoteListContract.ModelImpl {


    @Override
    public Observable<ResultBean<PageBean<JobLog>>> getJobLogList(String SearchKey, String CurrentPageIndex, String PageSize, String UserId, String token) {
        return ApiManager.getInstance().getJobLogList(SearchKey, CurrentPageIndex, PageSize, UserId, token);
    }
}
