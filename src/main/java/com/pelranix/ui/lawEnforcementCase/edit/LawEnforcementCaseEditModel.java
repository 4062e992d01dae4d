/*
 * Hands the case edit requests to ApiManager and returns its Observables as they are.
 */
package com.pelranix.ui.lawEnforcementCase.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Passes the case edit screen's requests to ApiManager.
 */
public class LawEnforcementCaseEditModel implements LawEnforcementCaseEditContract.Model {

    @Override
    public Observable<ResultBean<LawEnforcementCase>> getLawEnforcementCaseDetail(String access_token, String id) {
        // ApiManager takes the id before the token, the reverse of this method's parameters.
        return ApiManager.getInstance().getLawEnforcementCaseDetail(id, access_token);
    }

    @Override
    public Observable<ResultBean<Void>> lawEnforcementCaseSubmit(LawEnforcementCase lawEnforcementCase, String access_token, String current_user) {
        // current_user is passed before access_token, again swapped from this signature.
        return ApiManager.getInstance().lawEnforcementCaseSubmit(lawEnforcementCase, current_user, access_token);
    }
}
