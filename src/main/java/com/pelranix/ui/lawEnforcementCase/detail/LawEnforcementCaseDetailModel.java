/*
 * Fetches one case by handing the id and token directly to the shared ApiManager instance, and
 * returns its observable without mapping it.
 */
package com.pelranix.ui.lawEnforcementCase.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class LawEnforcementCaseDetailModel implements LawEnforcementCaseDetailContract.Model {

    @Override
    public Observable<ResultBean<LawEnforcementCase>> getLawEnforcementCaseDetail(String id, String token) {
        return ApiManager.getInstance().getLawEnforcementCaseDetail(id, token);
    }
}
