/*
 * Model of the safe-production query list: it hands each paged query to the shared ApiManager and
 * returns the Observable it gets back, doing no work of its own.
 */
package com.pelranix.ui.safeProduct.queryList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import io.reactivex.Observable;

/**
 * 安全生产查询列表 Model，转发到 ApiManager
 */
public class SafeProductQueryListModel implements SafeProductQueryListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSafeQueryList(String type, String city, String year,
                                                                               String search, String org, String checker, String place,
                                                                               String page, String pagesize,
                                                                               String user_id, String token) {
        // All eleven arguments are strings, including page and pagesize, and they pass through in
        // the same order; no request is made until the caller subscribes.
        return ApiManager.getInstance().getSafeQueryList(type, city, year, search, org, checker, place, page, pagesize, user_id, token);
    }
}
