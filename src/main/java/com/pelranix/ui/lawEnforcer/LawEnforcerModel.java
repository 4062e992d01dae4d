/*
 * Fetches the law enforcer list for a search key and token by passing both straight to the shared
 * ApiManager instance.
 */
package com.pelranix.ui.lawEnforcer;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.LawEnforcer;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class LawEnforcerModel implements LawEnforcerContract.ModelImpl {
    @Override
    public Observable<ResultBean<ListBean<LawEnforcer>>> getLawEnforcer(String search, String token) {
        return ApiManager.getInstance().getLawEnforcer(search,token);
    }
}
