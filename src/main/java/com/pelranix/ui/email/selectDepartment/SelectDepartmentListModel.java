/*
 * Fetches one page of departments by delegating to the ApiManager singleton, passing city, user,
 * search key, page, page size and token through unchanged.
 */
package com.pelranix.ui.email.selectDepartment;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Department;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SelectDepartmentListModel implements SelectDepartmentListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<Department>>> getSelectOrganizationList(String city, String user, String
            searchKey, String page, String pageSize, String token) {
        return ApiManager.getInstance().getSelectOrganizationList(city, user, searchKey, page, pageSize, token);
    }

}
