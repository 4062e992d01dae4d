/*
 * Fetches one page of checkers from the server through ApiManager. Every argument except userType
 * is passed on in the same order, so the request carries dept, office, name filter, paging and
 * token.
 */
package com.pelranix.ui.user.superviseChecker;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseChecker;

import io.reactivex.Observable;

public class SuperviseCheckerSelectListModel implements SuperviseCheckerSelectListContract.Model{
    @Override
    public Observable<ResultBean<PageBean<SuperviseChecker>>> getSuperviseCheckerList(String deptId, String userType, String officeId, String unitName, String pageIndex, String pageSize, String token) {
        return ApiManager.getInstance().getSuperviseCheckerList(deptId,officeId,unitName,pageIndex,pageSize,token);
    }
}
