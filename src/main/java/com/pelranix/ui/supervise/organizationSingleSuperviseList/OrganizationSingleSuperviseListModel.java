/*
 * Implements the list Model by forwarding each list query, with its arguments unchanged, to the
 * ApiManager singleton. It returns that Observable as it is and keeps no state.
 */
package com.pelranix.ui.supervise.organizationSingleSuperviseList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import io.reactivex.Observable;

/**
 * Description:监管结果列表model
 */
public class OrganizationSingleSuperviseListModel implements OrganizationSingleSuperviseListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryWithOrganizationList(String type,String guid,String city,String year, String searchText, String pageIndex, String pageSize, String pid, String token) {
        // The arguments are passed in the same order the contract declares, so the presenter's
        // order decides which server field each value fills.
        return ApiManager.getInstance().getSuperviseQueryWithOrganizationList(type,guid,city,year, searchText, pageIndex, pageSize, pid, token);
    }

    @Override
    public Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseHandCount(String type, String guid, String searchText, String city, String year, String pid, String token) {
        return null;
    }

}
