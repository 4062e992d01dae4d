/*
 * Supplies the business list by passing every argument unchanged to the shared ApiManager instance
 * and returning its Observable as is, with no mapping or error handling of its own.
 */
package com.pelranix.ui.document.detail.business.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Business;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class BusinessListModel implements BusinessListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<Business>>> getBusinessList(String userId, String search, String index, String pageSize, String token) {
        return ApiManager.getInstance().getBusinessList(userId,search,index,pageSize,token);
    }
}
