/*
 * Sends the paged list request to the shared ApiManager instance, passing every argument through
 * unchanged and returning its Observable unsubscribed.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductA;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalProductA;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalProductAListModel implements AnimalProductAListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<AnimalProductA>>> animal_a_list(String type, String cardType, String search, String page, String pagesize, String token) {
        return ApiManager.getInstance().animalQuarantineCertificate_PA_list(type, cardType, search, page, pagesize, token);
    }
}
