/*
 * Fetches one highway checkpoint's detail by passing the id, user id and token unchanged to the
 * shared ApiManager and returning its observable.
 */
package com.pelranix.ui.highWayCheckPoint.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.HighWayCheckPoint;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class HighWayCheckPointDetailModel implements HighWayCheckPointDetailContract.Model {

	@Override
	public Observable<ResultBean<HighWayCheckPoint>> getHighWayCheckPointDetail(String id, String userId,String token) {
		return ApiManager.getInstance().getHighWayCheckPointDetail(id,userId,token);
	}
}
