/*
 * Fetches population and culture pages by passing its six string arguments, in the same order, to
 * the ApiManager singleton's method of the same name, and returns that Observable unchanged.
 */
package com.pelranix.ui.population;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PopulationAndCulture;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PopulationListModel implements PopulationListContract.ModelImpl {

    @Override
    public Observable<ResultBean<PageBean<PopulationAndCulture>>> getPopulationAndCultureList(String areaCode, String declareStatus, String place, String s, String pageNo, String pageSize) {
        return ApiManager.getInstance().getPopulationAndCultureList(areaCode, declareStatus, place, s, pageNo, pageSize);
    }
}
