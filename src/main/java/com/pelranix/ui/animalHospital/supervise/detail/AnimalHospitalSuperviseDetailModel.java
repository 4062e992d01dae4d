/*
 * Supplies the detail screen's network data. Each request is forwarded with its arguments
 * unchanged to the shared ApiManager instance, and the Observable it returns is passed back.
 * Nothing is cached, transformed or subscribed here.
 */
package com.pelranix.ui.animalHospital.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseReport;

import io.reactivex.Observable;

public class AnimalHospitalSuperviseDetailModel implements AnimalHospitalSuperviseDetailContract.Model {
    @Override
    public Observable<ResultBean<Supervise>> getSuperviseForm(String SafeInspectionBookType, String SearchContent, String guid, String sid, String staffid, String token) {
        return ApiManager.getInstance().getSuperviseForm(SafeInspectionBookType,SearchContent,guid,sid,staffid,token);
    }

    @Override
    public Observable<ResultBean<SuperviseReport>> getSuperviseReport(String guid, String staffid, String token) {
        return ApiManager.getInstance().getSuperviseReport(guid,staffid,token);
    }
}
