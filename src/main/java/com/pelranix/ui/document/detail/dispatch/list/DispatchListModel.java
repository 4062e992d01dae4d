/*
 * Fetches one page of dispatch documents by passing the presenter's arguments unchanged to the
 * ApiManager singleton and returning its Observable.
 */
package com.pelranix.ui.document.detail.dispatch.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class DispatchListModel implements DispatchListContract.ModelImpl {


    @Override
    public Observable<ResultBean<PageBean<DocumentStep>>> getDispatchList(String uid,String searchKey,String page, String pagesize,String token) {
        return ApiManager.getInstance().getDispatchList(uid,searchKey,page, pagesize,token);
    }
}
