/*
 * Sends a health-risk rating to the server by passing all six arguments unchanged to the shared
 * ApiManager and returning its observable for the presenter to subscribe to.
 */
package com.pelranix.ui.healthRisk;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class HealthRiskModel implements HealthRiskContract.Model {

    @Override
    public Observable<ResultBean<Void>> healthRiskGrade(String name, String guid, String feedback, String score,String id,String token) {
		return ApiManager.getInstance().healthRiskGrade(name,guid,feedback,score,id,token);
    }
}
