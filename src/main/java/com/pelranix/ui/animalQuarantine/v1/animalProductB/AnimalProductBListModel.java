/*
 * Fetches one page of certificate B records by passing every argument unchanged to the shared
 * ApiManager list call, which returns the page inside a result envelope as an observable.
 */
package com.pelranix.ui.animalQuarantine.v1.animalProductB;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalProductB;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * //动物产品检疫证明B
 */

public class AnimalProductBListModel implements AnimalProductBListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<AnimalProductB>>> animal_a_list(String type, String card_type, String search, String page, String pagesize, String token) {
        return ApiManager.getInstance().animalQuarantineCertificate_PB_list(type, card_type, search, page, pagesize, token);
    }
}
