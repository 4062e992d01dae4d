/*
 * Sign-in screen Model: it forwards the sign call and the paged attendance query to the shared
 * ApiManager, returning its Observables as they are.
 */
package com.pelranix.ui.sign.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Forwards sign-in and attendance queries to the shared ApiManager.
 */
public class SignDetailModel implements SignDetailContract.Model {
    @Override
    public Observable<ResultBean<PageBean<Void>>> sign(String points, String address, String userId, String token) {
        // The points string is the position the fragment confirmed, passed on unchanged.
        return ApiManager.getInstance().sign(points, address, userId, token);
    }

    @Override
    public Observable<ResultBean<PageBean<Attendance>>> getAttendanceList(String keyword, String page, String pagesize, String userId, String token) {
        return ApiManager.getInstance().getAttendanceList(keyword, page, pagesize, userId, token);
    }
}
