/*
 * Fetches one page of leave requests through ApiManager. The keyword arrives as the parameter
 * named contract, and all values are passed on as text, unchanged.
 */
package com.pelranix.ui.document.detail.holiday.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Holiday;

import io.reactivex.Observable;

public class HolidayListModel implements HolidayListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<Holiday>>> getHolidayList(String EmployeeID, String contract, String PageIndex, String PageSize, String Token) {
        return ApiManager.getInstance().getHolidayList(EmployeeID, contract, PageIndex, PageSize, Token);
    }
}
