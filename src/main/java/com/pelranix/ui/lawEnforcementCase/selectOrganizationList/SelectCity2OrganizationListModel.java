/*
 * Passes the four request values unchanged to the ApiManager singleton and returns its Observable
 * as is. No scheduling or error handling is added here, so the subscriber's code decides both.
 */
package com.pelranix.ui.lawEnforcementCase.selectOrganizationList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.City2Organization;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SelectCity2OrganizationListModel implements SelectCity2OrganizationListContract.Model {
    @Override
    public Observable<ResultBean<ListBean<City2Organization>>> getCity2OrganizationList(String appid, String search, String userid, String signature) {
        return ApiManager.getInstance().getCity2OrganizationList(appid,search,userid,signature);
    }
}
