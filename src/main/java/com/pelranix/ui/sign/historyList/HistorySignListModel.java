/*
 * Serves the history list model by handing each request to the ApiManager singleton and returning
 * its Observable unchanged, so the presenter subscribes and handles the result.
 */
package com.pelranix.ui.sign.historyList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class HistorySignListModel implements HistorySignListContract.ModelImpl {
    @Override
    public Observable<ResultBean<PageBean<Attendance>>> getHistoryAttendanceList(String keyword, String page, String pagesize, String userId, String appKey) {
        return ApiManager.getInstance().getHistoryAttendanceList(keyword, page, pagesize, userId, appKey);
    }
}
