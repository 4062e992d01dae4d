/*
 * Forwards the list request unchanged to the ApiManager singleton and returns its Observable, with
 * no mapping or caching. The presenter subscribes to the result, so the argument order here must
 * match the API method's.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.SelectFeedMillList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.FeedMillItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * 描述：兽用药品生产企业选择界面Model
 */

public class SelectVeterinaryMedicinesFactoryListModel implements SelectVeterinaryMedicinesFactoryListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<FeedMillItem>>> getVeterinaryMedicinesFactoryList(String areaCode, String userId, String name, String cur, String size, String token) {
        return ApiManager.getInstance().getVeterinaryMedicinesFactoryList(areaCode, userId, name, cur, size, token);
    }
}
