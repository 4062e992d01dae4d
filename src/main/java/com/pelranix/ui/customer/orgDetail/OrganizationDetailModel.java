/*
 * Supplies the contract's two network calls by passing each one, with the same arguments, to the
 * ApiManager singleton and returning its Observable unchanged, adding no scheduling or error
 * handling of its own.
 */
package com.pelranix.ui.customer.orgDetail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ClientOrganization;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class OrganizationDetailModel implements OrganizationDetailContract.ModelImpl {
    @Override
    public Observable<ResultBean<ClientOrganization>> getReviewOrgDetail(String guid, String userId, String token) {
        return ApiManager.getInstance().getReviewOrgDetail(guid, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> approveOrg(String guid, String reviewState, String reviewContent, String userId, String token) {
        return ApiManager.getInstance().approveOrg(guid, reviewState, reviewContent, userId, token);
    }
}
