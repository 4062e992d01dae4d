/*
 * Fetches one page of supervision items by passing every argument unchanged to getSuperviseList on
 * the shared ApiManager instance. The presenter subscribes to the returned Observable.
 */
package com.pelranix.ui.animalHospital.supervise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public class AnimalHospitalSuperviseListModel implements AnimalHospitalSuperviseListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(String type,
                                                                                      String search,
                                                                                      String page, String pageSize, String uid, String token) {
        return ApiManager.getInstance().getSuperviseList(type, search,page, pageSize, uid, token);
    }
}
