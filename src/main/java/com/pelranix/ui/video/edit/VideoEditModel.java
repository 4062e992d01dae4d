/*
 * Hands the video edit fields, the user id and the login token to ApiManager.editVideo in the same
 * order and returns its Observable untouched.
 */
package com.pelranix.ui.video.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Passes the video upload through to ApiManager.
 */
public class VideoEditModel implements VideoEditContract.Model {

    @Override
    public Observable<ResultBean<Void>> editVideo(String id, String title, String shareType, String content, String type, String acceptor, String url, String user_id, String login_token) {
        return ApiManager.getInstance().editVideo(id, title, shareType, content, type, acceptor, url, user_id, login_token);
    }
}
