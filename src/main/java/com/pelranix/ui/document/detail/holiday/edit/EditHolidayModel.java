/*
 * Each method calls the ApiManager method of the same name with its arguments unchanged and
 * returns that Observable without subscribing. No validation or mapping happens here.
 */
package com.pelranix.ui.document.detail.holiday.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Pass-through to ApiManager for the edit-holiday screen.
 */
public class EditHolidayModel implements EditHolidayContract.Model {
    @Override
    public Observable<ResultBean<Holiday>> applyHoliday(String id, String guid, String authorId, String content,
                                                        String startTime, String endTime, String job, String applyDays,
                                                        String jobTime, String applyCount, String approveDays, String restDays,
                                                        String usedDays, String totalDays, String token, ArrayList<String> files) {
        // All sixteen arguments pass through in declared order, so a swap in a caller's order
        // reaches the request unchanged.
        return ApiManager.getInstance().applyHoliday(id, guid, authorId, content, startTime, endTime, job, applyDays,
                jobTime, applyCount, approveDays, restDays, usedDays, totalDays, token, files);
    }

    @Override
    public Observable<ResultBean<HolidayDeatil>> getHolidayDetail(String guid, String userId, String token) {
        // Fetches one leave request by guid for the given user.
        return ApiManager.getInstance().getHolidayDetail(guid, userId, token);
    }

    @Override
    public Observable<ResultBean<Void>> delHoliday(String guid, String userId, String token) {
        // The result is typed Void, so only the wrapper comes back.
        return ApiManager.getInstance().delHoliday(guid, userId, token);
    }
}
