/*
 * Fetches one page of circulated documents by passing the request fields unchanged to the shared
 * ApiManager instance and returning its Observable.
 */
package com.pelranix.ui.document.detail.circulateDocList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class CirculateDocListModel implements CirculateDocListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<DocumentStep>>> getCirculateList(String userId,String search, String page, String pageSize,String token) {
        return ApiManager.getInstance().getCirculateList(userId,search,page,pageSize,token);
    }

}
