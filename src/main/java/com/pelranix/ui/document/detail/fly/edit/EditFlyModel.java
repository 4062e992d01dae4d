/*
 * Forwards each call of the travel request editor's contract to the shared ApiManager instance
 * with its arguments unchanged. It returns the resulting Observable without subscribing to it, so
 * the caller decides when and where to subscribe.
 */
package com.pelranix.ui.document.detail.fly.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Fly;
import com.pelranix.bean.FlyDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Pass-through to ApiManager for the travel request editor.
 */
public class EditFlyModel implements EditFlykContract.Model {
    @Override
    public Observable<ResultBean<Fly>> applyFly(String FlyID, String DocumentGUID, String SenderID, String Content, String StartTime, String EndTime, String Line, String Budget, String Place, String Minders, String token, ArrayList<String> paths) {
        // Arguments pass through in the same order, the list of attachment paths last.
        return ApiManager.getInstance().applyFly(FlyID, DocumentGUID, SenderID, Content, StartTime, EndTime, Line, Budget, Place, Minders, token, paths);
    }

    @Override
    public Observable<ResultBean<FlyDetail>> getFlyDetail(String GUID, String userID, String token) {
        // Fetches one request by guid for the given user.
        return ApiManager.getInstance().getFlyDetail(GUID, userID, token);
    }

    @Override
    public Observable<ResultBean<Void>> delFly(String meetingGUID, String userID, String token) {
        // The first argument reaches delFly as is, and the result is typed Void, so it carries no
        // payload.
        return ApiManager.getInstance().delFly(meetingGUID, userID, token);
    }
}
