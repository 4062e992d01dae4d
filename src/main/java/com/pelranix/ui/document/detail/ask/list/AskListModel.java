/*
 * Fetches one page of asks by handing its arguments unchanged and in the same order to ApiManager;
 * the second argument carries the search keyword.
 */
package com.pelranix.ui.document.detail.ask.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Ask;

import io.reactivex.Observable;

public class AskListModel implements AskListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<Ask>>> getAskList(String EmployeeID, String contract, String PageIndex, String PageSize, String Token) {
        return ApiManager.getInstance().getAskList(EmployeeID, contract, PageIndex, PageSize, Token);
    }
}
