/*
 * Forwards a report submission to the shared ApiManager instance, passing the guid, statement,
 * user id and token unchanged, and returns its observable for the presenter to subscribe to.
 */
package com.pelranix.ui.document.detail.business.report;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ReportBusinessModel implements ReportBusinessContract.Model {
    @Override
    public Observable<ResultBean< Void>> submitBusinessReport(String guid, String statement, String userId, String token) {
        return ApiManager.getInstance().submitBusinessReport(guid,statement,userId,token);
    }
}
