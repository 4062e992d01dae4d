/*
 * Supplies the organization-review page request by delegating straight to the shared ApiManager
 * instance.
 */
package com.pelranix.ui.customer.orgList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ClientOrganizationItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class ReviewOrganizationListModel implements ReviewOrganizationListContract.ModelImpl {

    @Override public Observable<ResultBean<PageBean<ClientOrganizationItem>>> getReviewOrgList(String city, String search,
                                                                                               String loadmoreStart, String loadmoreAmount, String userId, String userToken) {
        // No mapping or error handling happens here; the presenter subscribes and interprets the
        // result.
        return ApiManager.getInstance()
                .getReviewOrgList(city, search, loadmoreStart, loadmoreAmount, userId, userToken);
    }
}
