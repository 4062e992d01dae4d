/*
 * Forwards the paged checker-list query to the shared ApiManager instance and returns its
 * Observable, so the presenter decides how to subscribe.
 */
package com.pelranix.ui.user.selectUser;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseChecker;

import io.reactivex.Observable;

public class SelectUserListModel implements SelectUserListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<SuperviseChecker>>> getSuperviseCheckerList(String province, String city, String county, String industryCode, String page, String pageSize, String token) {
        return ApiManager.getInstance().getSuperviseCheckerList(province, county, industryCode, page, pageSize, token);
    }
}
