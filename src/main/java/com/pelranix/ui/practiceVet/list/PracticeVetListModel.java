/*
 * Forwards a page request to the ApiManager singleton with its filters, paging values, user id and
 * token in the same order. It returns the Observable unsubscribed, so the presenter decides when
 * to subscribe.
 */
package com.pelranix.ui.practiceVet.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PracticeVet;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PracticeVetListModel implements PracticeVetListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<PracticeVet>>> getPracticeVetList(String city,
                                                                            String county,
                                                                            String search,
                                                                            String pageIndex,
                                                                            String pageSize,
                                                                            String userId,
                                                                            String token) {
        // The argument order has to match ApiManager.getPracticeVetList, since all seven values
        // are strings and a swap would still compile.
        return ApiManager
                .getInstance()
                .getPracticeVetList(city, county, search, pageIndex, pageSize, userId, token);
    }




}
