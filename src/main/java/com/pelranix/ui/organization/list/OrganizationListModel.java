/*
 * Fetches one page of organizations filtered by city and search text, passing all six string
 * arguments straight to the ApiManager singleton and returning its Observable unchanged.
 */
package com.pelranix.ui.organization.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Organization;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class OrganizationListModel implements OrganizationListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<Organization>>> getOrganizationList(String city, String search, String pageNo, String pageSize, String userId, String token) {
        return ApiManager.getInstance().getOrganizationList(city, search, pageNo, pageSize, userId, token);
    }
}
