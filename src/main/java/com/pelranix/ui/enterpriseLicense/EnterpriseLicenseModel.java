/*
 * Fetches one page of enterprise license results by passing page, page size, search key and token
 * straight to the shared ApiManager instance, then returns its Observable unchanged.
 */
package com.pelranix.ui.enterpriseLicense;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Enterprise;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class EnterpriseLicenseModel implements EnterpriseLicenseContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseLicenseList(String page, String pagesize, String searchKey, String token) {
        return ApiManager.getInstance().getEnterpriseLicenseList(page,pagesize,searchKey,token);
    }

}
