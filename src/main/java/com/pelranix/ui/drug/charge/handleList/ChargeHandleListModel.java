/*
 * Forwards charge handle list requests to the shared ApiManager instance and returns its
 * Observable unchanged for the presenter to subscribe to.
 */
package com.pelranix.ui.drug.charge.handleList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ChargeItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ChargeHandleListModel implements ChargeHandleListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<ChargeItem>>> getChargeHandleList(String companyId, String pageIndex, String pageSize, String userId, String token) {
        return ApiManager.getInstance().getChargeHandleList(companyId, pageIndex, pageSize, userId, token);
    }
}
