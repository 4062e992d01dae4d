/*
 * Fetches one page of storage yard items by passing every filter, user, paging and token argument
 * unchanged, in the same order, to the shared ApiManager instance.
 */
package com.pelranix.ui.animalStorageYard.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnimalStorageYardItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalStorageYardListModel  implements  AnimalStorageYardListContract.Model {


    @Override
    public Observable<ResultBean<PageBean<AnimalStorageYardItem>>> getAnimalStorageYardList( String region, String subregion,
                                                                                     String user,String search,String page, String per_page,String token) {
        // The Observable is returned without any caching or transformation.
        return ApiManager.getInstance().getAnimalStorageYardList(region,subregion,user,search,page,per_page,token);
    }

}
