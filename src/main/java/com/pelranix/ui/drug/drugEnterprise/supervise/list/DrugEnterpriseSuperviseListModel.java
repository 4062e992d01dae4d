/*
 * Forwards the page request for the supervise list straight to the shared ApiManager, unchanged.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public class DrugEnterpriseSuperviseListModel
        implements
        DrugEnterpriseSuperviseListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<SuperviseItem>>> getStockyardsSuperviseList(
            String superviseType, String seachKey, String page, String pageSize, String userId, String token) {
        return ApiManager.getInstance().getSuperviseList(superviseType, seachKey, page, pageSize, userId, token);
    }
}
