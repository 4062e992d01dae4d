/*
 * Fetches one page of animal hospitals by passing every argument unchanged to ApiManager's
 * getAnimailHospitalList2 and returning that Observable. No threading, mapping or error handling
 * happens here.
 */
package com.pelranix.ui.animalHospital.basis.list;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.AnmialHospitalItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public class AnimalHospitalBasisModel implements AnimalHospitalBasisContract.ModelImpl {


    @Override
    public Observable<ResultBean<PageBean<AnmialHospitalItem>>>
                                     getAnimailHospitalList(String aCity, String pagenum,  String pagesize,String searchKey, String aToken) {
        return ApiManager.getInstance()
                .getAnimailHospitalList2(aCity, pagenum, pagesize, searchKey, aToken);
    }
}
