/*
 * Provides vet list pages to the presenter through ApiManager, adding an empty string as the
 * second argument and keeping the other values in order.
 */
package com.pelranix.ui.officialVet.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 功能描述：认证兽医model
 **/
public class OfficialVetListModel implements OfficialVetListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<OfficialVetItem>>> getOfficialVetList(String city, String userId, String content, String page, String pagesize, String token) {
        // This forwards all arguments unchanged to ApiManager, with no county.
        return ApiManager.getInstance().getOfficialVetList(city, "", userId, content, page, pagesize,token);
    }


  }
