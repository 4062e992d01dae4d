/*
 * Defines the holiday-detail contract on top of the shared base detail contract. The model returns
 * a holiday result, the presenter fetches by document id, and the view and empty view are typed
 * for HolidayDeatil.
 */
package com.pelranix.ui.document.detail.holiday.detail;

import com.pelranix.bean.HolidayDeatil;
import com.pelranix.bean.ResultBean;
import com.pelranix.ui.document.detail.base.BaseDetailContract;

import io.reactivex.Observable;

interface HolidayDetailContract {

    interface Model extends BaseDetailContract.Model {
        /**
         * 请假详情页
         */
        @Override
        Observable<ResultBean<HolidayDeatil>> getHolidayDetail(String token, String id, String type);
    }

    interface Presenter extends BaseDetailContract.Presenter {

        /**
         * 请求休假详情
         */
        void getHolidayDetail(String docId);


    }

    interface View extends BaseDetailContract.View<HolidayDeatil> {

    }

    interface EmptyView extends BaseDetailContract.EmptyView {
    }
}
