/*
 * Fetches one page of hospitals by passing the filter, paging values and token unchanged, in the
 * same order, to ApiManager.getAnimailHospitalList2.
 */
package com.pelranix.ui.animalHospital.supervise.SelectAnimalHospitalList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SelectAnimalHospitalModel implements SelectAnimalHospitalContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<AnmialHospitalItem>>> getAnimailHospitalList(String city, String pageindex, String pagesize, String search, String token) {
        return ApiManager.getInstance().getAnimailHospitalList2(city,pageindex, pagesize, search, token);
    }
}
