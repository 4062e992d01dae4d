/*
 * Delegates the detail request to the ApiManager singleton and returns its Observable unchanged,
 * leaving subscription to the presenter.
 */
package com.pelranix.ui.practiceVet.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.PracticeVet;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class PracticeVetDetailModel implements PracticeVetDetailContract.Model {

    @Override
    public Observable<ResultBean<PracticeVet>> getPracticeVetDetail(String id, String userId, String token) {
        return ApiManager.getInstance().getPracticeVetDetail(id, userId, token);
    }



}
