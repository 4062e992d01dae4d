/*
 * Passes each call straight to the ApiManager singleton with the same arguments and returns its
 * Observable unchanged. Threading and error handling therefore happen where the presenter
 * subscribes.
 */
package com.pelranix.ui.document.detail.useCar.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.UseCar;
import com.pelranix.bean.UseCarDeatil;

import io.reactivex.Observable;

import java.util.ArrayList;

public class EditUseCarModel implements EditUseCarContract.Model{
    @Override
    public Observable<ResultBean<UseCar>> applyUseCar(String dataId, String code, String userId, String content, String startTime, String endTime, String token, ArrayList<String> attachments) {
        return ApiManager.getInstance().applyUseCar(dataId,code,userId,content,startTime,endTime,token, attachments);
    }

    @Override
    public Observable<ResultBean<UseCarDeatil>> getUseCarDetail(String guid, String userId, String token) {
        return ApiManager.getInstance().getUseCarDetail(guid,userId,token);
    }

    /**
     * The result carries no payload; the presenter reads only its ret code.
     */
    @Override
    public Observable<ResultBean<Void>> delUseCar(String dataId, String userId, String token) {
        return ApiManager.getInstance().delUseCar(dataId,userId,token);
    }
}
