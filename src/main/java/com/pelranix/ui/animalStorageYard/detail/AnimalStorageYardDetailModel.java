/*
 * Provides storage-yard detail by passing the id, user id and token straight to the shared
 * ApiManager instance. It returns that observable unchanged, adding no threading, caching or error
 * handling.
 */
package com.pelranix.ui.animalStorageYard.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalStorageYard;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalStorageYardDetailModel implements AnimalStorageYardDetailContract.Model {

    @Override
    public Observable<ResultBean<AnimalStorageYard>> getAnimalStorageYardDetail(String id, String curUserId, String token) {
        return ApiManager.getInstance().getAnimalStorageYardDetail(id, curUserId, token);
    }
}
