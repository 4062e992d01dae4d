/*
 * Fetches one page of animal hospitals by delegating to the shared ApiManager singleton, passing
 * the page, page size, search key and token through unchanged as strings.
 */
package com.pelranix.ui.animalHospital.information;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnmialHospital;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalHospitalModel implements AnimalHospitalContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<AnmialHospital>>> getAnimailHospitalList(String page, String pagesize, String search, String token) {
        return ApiManager.getInstance().getAnimailHospitalList(page, pagesize, search, token);
    }
}
