/*
 * Fetches supervise list pages by forwarding every argument unchanged to the shared ApiManager's
 * getSuperviseList; it keeps no state and maps nothing.
 */
package com.pelranix.ui.slaughterHouse.supervise.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseItem;

import io.reactivex.Observable;

public class SlaughterHouseSuperviseListModel implements SlaughterHouseSuperviseListContract.Model {
    @Override
    public Observable<ResultBean<PageBean<SuperviseItem>>> getSlaughterHouseSuperviseList(String inspectionType, String queryKey, String currentIndex, String pageSize, String userId, String token) {
        return ApiManager.getInstance().getSuperviseList(inspectionType,queryKey,currentIndex,pageSize,userId,token);
    }
}
