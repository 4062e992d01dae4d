/*
 * Fetches the video-about Note for a token through the shared ApiManager and returns its
 * Observable without adding operators.
 */
package com.pelranix.ui.videoAbout;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Note;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class VideoAboutModel implements VideoAboutContract.Model {
    @Override
    public Observable<ResultBean<Note>> getViodeAboutDetail(String token) {
        return ApiManager.getInstance().getViodeAboutDetail(token);
    }
}
