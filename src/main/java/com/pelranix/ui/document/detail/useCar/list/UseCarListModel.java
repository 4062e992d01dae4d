/*
 * Fetches one page of UseCar records by passing employee id, keyword, page index, page size and
 * token straight to the shared ApiManager, and returns its observable unchanged.
 */
package com.pelranix.ui.document.detail.useCar.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.UseCar;

import io.reactivex.Observable;

public class UseCarListModel implements UseCarListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<UseCar>>> getUseCarList(String EmployeeID, String contract, String PageIndex, String PageSize, String Token) {
        return ApiManager.getInstance().getUseCarList(EmployeeID, contract, PageIndex, PageSize, Token);
    }
}
