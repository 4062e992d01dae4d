/*
 * Model for the funds list that forwards each page request unchanged to the ApiManager singleton
 * and returns its Observable without subscribing to it.
 */
package com.pelranix.ui.document.detail.funds.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Funds;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class FundsListModel implements FundsListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<Funds>>> getFundsList(String userid, String key, String page, String pageSize, String token) {
        return ApiManager.getInstance().getFundsList(userid, key, page, pageSize, token);
    }
}
