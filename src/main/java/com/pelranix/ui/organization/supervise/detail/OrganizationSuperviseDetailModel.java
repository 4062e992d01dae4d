/*
 * Forwards the supervise detail requests to the ApiManager singleton and returns its Observables
 * with the arguments unchanged. Nothing subscribes here; the caller subscribes and handles the
 * ResultBean.
 */
package com.pelranix.ui.organization.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class OrganizationSuperviseDetailModel implements OrganizationSuperviseDetailContract.Model{

    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String organizationGuid, String inspectReporId,
                                                                      String superiorId, String token, String page,
                                                                      String pageCount) {
        // The arguments go in the same order as ApiManager's parameters. All of them are strings,
        // so swapping two would send wrong values without a compile error.
        return ApiManager.getInstance().getSuperviseForm(organizationGuid, inspectReporId, superiorId, token, page, pageCount);
    }

    @Override public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String inspectReportId, String banXingId,
                                                                              String userToken) {
        return ApiManager.getInstance().getSuperviseReport(inspectReportId, banXingId, userToken);
    }


}
