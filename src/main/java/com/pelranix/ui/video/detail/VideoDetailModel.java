/*
 * Delegates both calls to the ApiManager singleton, passing guid, user id and token unchanged and
 * returning its Observables without subscribing; the presenter subscribes to them.
 */
package com.pelranix.ui.video.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Video;

import io.reactivex.Observable;

public class VideoDetailModel implements VideoDetailContract.Model {

    @Override
    public Observable<ResultBean<Video>> getVideoDetail(String guid,String userid,String token){
        return ApiManager.getInstance().getVideoDetail(guid,userid,token);
    }

    @Override
    public Observable<ResultBean<Void>> delVideo(String guid, String userid, String token) {
        return ApiManager.getInstance().delVideo(guid,userid,token);
    }
}
