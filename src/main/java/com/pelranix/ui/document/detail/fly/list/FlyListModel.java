/*
 * Fetches one page of travel requests through ApiManager. The keyword arrives as the parameter
 * named contract, and it and the page values are passed on as text, unchanged.
 */
package com.pelranix.ui.document.detail.fly.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Fly;

import io.reactivex.Observable;

public class FlyListModel implements FlyListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<Fly>>> getFlyList(String EmployeeID, String contract, String PageIndex, String PageSize, String Token) {
        return ApiManager.getInstance().getFlyList(EmployeeID, contract, PageIndex, PageSize, Token);
    }
}
