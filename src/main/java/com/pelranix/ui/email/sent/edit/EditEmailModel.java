/*
 * Sends the compose request by delegating to the shared ApiManager instance and returning its
 * Observable as is, leaving subscription to the presenter.
 */
package com.pelranix.ui.email.sent.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public class EditEmailModel implements EditEmailContract.Model{
    @Override
    public Observable<ResultBean<Void>> sentEmail(String receiver, String title, String content, ArrayList<String> url, String userId, String token) {
        return ApiManager.getInstance().sentEmail(receiver,title,content,url,userId,token);
    }
}
