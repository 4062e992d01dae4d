/*
 * Fetches one page of official vets by delegating every argument unchanged to ApiManager.
 */
package com.pelranix.ui.officialVet.selectList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class OfficialVetSelectListModel implements OfficialVetSelectListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<OfficialVetItem>>> getOfficialVetList(String city, String county, String userId,
                                                                                String searchKey, String page,
                                                                                String pagesize, String authKey) {
        return ApiManager.getInstance().getOfficialVetList(city, county, userId, searchKey, page, pagesize, authKey);

    }
}
