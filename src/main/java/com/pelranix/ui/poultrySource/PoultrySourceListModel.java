/*
 * Supplies poultry source pages by forwarding each request, arguments unchanged, to the shared
 * ApiManager instance, which returns the Observable the presenter subscribes to.
 */
package com.pelranix.ui.poultrySource;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PoultrySource;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PoultrySourceListModel implements PoultrySourceListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<PoultrySource>>> poultrySource_list(String date, String search, String page, String pagesize, String accesstoken) {
        return ApiManager.getInstance().poultrySource_list(date, search, page, pagesize,accesstoken);

    }
}
