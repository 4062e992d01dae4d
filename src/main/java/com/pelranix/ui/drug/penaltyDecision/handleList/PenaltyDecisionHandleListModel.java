/*
 * Forwards the handled-list page request unchanged to the shared ApiManager, giving the presenter
 * a model it can hold as the contract type.
 */
package com.pelranix.ui.drug.penaltyDecision.handleList;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PenaltyDecisionItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PenaltyDecisionHandleListModel implements PenaltyDecisionHandleListContract.Model {

    @Override
    public Observable<ResultBean<PageBean<PenaltyDecisionItem>>> getPenaltyDecisionHandleList(String searchKey, String page, String size, String userId, String token) {
        // Page and size arrive as decimal strings.
        return ApiManager.getInstance().getPenaltyDecisionHandleList(searchKey,page,size,userId,token);
    }
}
