/*
 * Fetches one page of animal A certificates by passing every search and paging argument unchanged
 * to the shared ApiManager call.
 */
package com.pelranix.ui.animalQuarantine.v1.animalA;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalA;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalCardAListModel implements AnimalCardAListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<AnimalA>>> animal_a_list(String searchType, String titType,
                                                                   String searchData,String page,
                                                                   String pageSize, String token) {
        // Returns the ApiManager Observable with no scheduler added, so the threads the request
        // uses come from that call.
        return ApiManager.getInstance().animalQuarantineCertificate_A_list(
                searchType, titType, searchData, page, pageSize, token);
    }
}
