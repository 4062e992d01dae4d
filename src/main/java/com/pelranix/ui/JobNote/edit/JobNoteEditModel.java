/*
 * Forwards both job log operations unchanged to the shared ApiManager instance and returns its
 * Observables without adding any threading or error handling; the presenter subscribes and
 * supplies the sender id and token.
 */
package com.pelranix.ui.JobNote.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.JobLog;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class JobNoteEditModel implements JobNoteEditContract.Model {
    @Override
    public Observable<ResultBean<Void>> submitJobLog(String guid, String title, String content, String time, String extId, String type, String sender, String token) {
        return ApiManager.getInstance().submitJobLog(guid, title, content, time, extId, type, sender, token);
    }

    @Override
    public Observable<ResultBean<JobLog>> getJobLogDetail(String guid, String sender, String token) {
        return ApiManager.getInstance().getJobLogDetail(guid, sender, token);
    }
}
