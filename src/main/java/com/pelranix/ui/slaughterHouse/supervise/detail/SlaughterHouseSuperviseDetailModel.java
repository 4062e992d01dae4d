/*
 * Forwards each request unchanged to the shared ApiManager instance and returns its Observable as
 * is, adding no scheduling or caching of its own.
 */
package com.pelranix.ui.slaughterHouse.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class SlaughterHouseSuperviseDetailModel implements SlaughterHouseSuperviseDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String feedType, String cname, String guid,String sid,String userid,String token) {
        return ApiManager.getInstance().getSuperviseForm(feedType,cname,guid,sid,userid,token);
    }
    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String userid, String token) {
        return ApiManager.getInstance().getSuperviseReport(guid,userid,token);
    }
}
