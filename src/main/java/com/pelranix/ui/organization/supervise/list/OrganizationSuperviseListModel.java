/*
 * Fetches one page of supervise items by forwarding all six string arguments unchanged to the
 * ApiManager singleton. It returns that Observable as is, and the presenter is the one that
 * subscribes to it.
 */
package com.pelranix.ui.organization.supervise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public class OrganizationSuperviseListModel implements OrganizationSuperviseListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(String type
            , String key
            , String currentPage
            , String pagesize
            , String deptId
            , String userId
    ) {
        return ApiManager.getInstance().getSuperviseList(type
                , key
                , currentPage
                , pagesize
                , deptId
                , userId);
    }

}
