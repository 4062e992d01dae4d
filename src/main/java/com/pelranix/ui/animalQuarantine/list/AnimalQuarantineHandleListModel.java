/*
 * Fetches a page of quarantine handling items by delegating straight to the shared ApiManager,
 * passing every argument through unchanged and returning its Observable without subscribing.
 */
package com.pelranix.ui.animalQuarantine.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalQuarantineApplyItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalQuarantineHandleListModel implements AnimalQuarantineHandleListContract.ModelImpl {


    @Override
    public Observable<ResultBean<PageBean<AnimalQuarantineApplyItem>>> getAnimalQuarantineHandleList(String status, String offset, String pagesize, String uid, String token) {
        return ApiManager.getInstance().getAnimalQuarantineHandleList(status, offset, pagesize, uid, token);
    }

}
