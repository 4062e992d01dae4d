/*
 * Fetches one organization by id for the given user id and token by delegating to the ApiManager
 * singleton, returning its Observable unchanged with no threading or mapping added.
 */
package com.pelranix.ui.organization.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Organization;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class OrganizationDetailModel implements OrganizationDetailContract.Model {
    @Override
    public Observable<ResultBean<Organization>> getOrganizationDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getOrganizationDetail(id, userId, token);
    }
}
