/*
 * Fetches one page of AnimalB records by forwarding all six arguments unchanged to the ApiManager
 * singleton.
 */
package com.pelranix.ui.animalQuarantine.v1.animalB;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalB;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalCardBListModel implements AnimalCardBListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<AnimalB>>>
    animal_a_list(String type,String cardType, String search, String page, String pagesize, String token) {
        return ApiManager.getInstance().animalQuarantineCertificate_B_list(type,cardType, search, page, pagesize, token);
    }
}
