/*
 * Supplies the search results by handing the key and the login token unchanged to the shared
 * ApiManager instance and returning its Observable.
 */
package com.pelranix.ui.animalDoctor;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * <p>
 * M层
 * </p>
 */

public class AnimalDoctorModel implements AnimalDoctorContract.ModelImpl {


    @Override
    public Observable<ResultBean<ListBean<LawEnforcer>>> getLawEnforcer(String keyWords,String token) {
        return ApiManager.getInstance().getLawEnforcer(keyWords, token);
    }

}
