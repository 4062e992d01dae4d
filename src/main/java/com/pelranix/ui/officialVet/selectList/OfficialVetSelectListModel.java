package com.pelranix.ui.officialVet.selectList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.OfficialVetItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Fetches one page of vets from the API.
 */
public class OfficialVetSelectListModel implements OfficialVetSelectListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<OfficialVetItem>>> getOfficialVetList(String city, String county, String userId,
                                                                                String searchKey, String page,
                                                                                String pagesize, String authKey) {
        // county is accepted here but not passed on, so the county filter has no effect on the
        // request.
        return ApiManager.getInstance().getOfficialVetList(city, userId, searchKey, page, pagesize, authKey);

    }
}
