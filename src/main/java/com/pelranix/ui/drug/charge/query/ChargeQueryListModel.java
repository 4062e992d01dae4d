/*
 * Fetches one page of charge query results by passing every argument straight to the ApiManager
 * singleton. The Observable is returned without subscribing; the presenter subscribes to it and
 * handles the result.
 */
package com.pelranix.ui.drug.charge.query;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ChargeItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ChargeQueryListModel implements ChargeQueryListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<ChargeItem>>> getChargeQueryList(String search,
                                                                           String page,
                                                                           String pageSize,
                                                                           String userId, String token) {
        return ApiManager.getInstance()
                .getChargeQueryList(search, page,pageSize, userId, token);
    }
}
