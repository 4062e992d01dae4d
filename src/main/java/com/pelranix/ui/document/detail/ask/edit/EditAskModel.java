/*
 * Implements the model by passing each call unchanged to the shared ApiManager singleton and
 * returning its Observable, so no request logic lives here and subscribing is left to the
 * presenter.
 */
package com.pelranix.ui.document.detail.ask.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Ask;
import com.pelranix.bean.AskDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public class EditAskModel implements EditAskContract.Model {
    @Override
    public Observable<ResultBean<Ask>> addAsk(String id, String officalGuid, String userId, String askContent, String job, String askStartTime, String askEndTime, String trustPerson, String token, ArrayList<String> files) {
        // Argument order must match the contract exactly, since every parameter is a String except
        // the file list.
        return ApiManager.getInstance().addAsk(id, officalGuid, userId, askContent, job, askStartTime, askEndTime, trustPerson, token, files);
    }

    @Override
    public Observable<ResultBean<AskDetail>> getAskDetail(String guid, String userId, String token) {
        return ApiManager.getInstance().getAskDetail(guid, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> delAsk(String id, String userId, String token) {
        return ApiManager.getInstance().delAsk(id, userId, token);
    }
}
