/*
 * Passes every query parameter, each as a string, to the shared ApiManager and returns its
 * Observable unchanged, so paging, filtering and auth are settled by the caller and the API.
 */
package com.pelranix.ui.lawEnforcementCase.lawEnforcementCaseArchive;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.LawEnforcementCaseArchiveItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class LawEnforcementCaseArchiveListModel implements LawEnforcementCaseArchiveListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<LawEnforcementCaseArchiveItem>>> getLawEnforcementCaseArchiveList(String userId,String Content,String year,String keyword,String pageNum, String pageSize,String token) {
        return ApiManager.getInstance().getLawEnforcementCaseArchiveList(userId,Content,year,keyword,pageNum,pageSize,token);
    }


}
