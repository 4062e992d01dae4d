/*
 * Fetches one page of urgent documents by passing all five string arguments unchanged to the
 * shared ApiManager instance and returning its Observable to the caller.
 */
package com.pelranix.ui.document.detail.urgentList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class UrgentDocListModel implements UrgentDocListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<DocumentStep>>> getUrgentList(String employeeID, String title, String pageIndex, String pageSize, String token) {
        return ApiManager.getInstance().getUrgentList(employeeID, title, pageIndex, pageSize, token);

    }
}
