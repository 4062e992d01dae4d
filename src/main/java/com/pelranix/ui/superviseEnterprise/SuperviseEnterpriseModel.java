/*
 * Fetches one page of enterprises by passing the page, page size, search text and token straight
 * to the shared ApiManager instance. It returns that observable with no extra mapping.
 */
package com.pelranix.ui.superviseEnterprise;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Enterprise;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class SuperviseEnterpriseModel implements SuperviseEnterpriseContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseList(String page, String pagesize, String search,String token) {
        return ApiManager.getInstance().getEnterpriseList(page,pagesize,search,token);
    }
}
