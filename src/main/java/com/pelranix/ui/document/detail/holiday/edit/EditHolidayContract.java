/*
 * Splits the leave request editor into three roles. The view collects the form and shows progress,
 * files, loaded detail and results; the presenter turns user actions into requests; and the model
 * sends them. The model's applyHoliday also takes ids, an author, a token and file paths that the
 * presenter's version does not take.
 */
package com.pelranix.ui.document.detail.holiday.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.Holiday;
import com.pelranix.bean.HolidayDeatil;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Contract between the edit-holiday screen, its presenter and the network model.
 */
public interface EditHolidayContract {

    interface Model extends BaseModelImpl {
        /**
         * Form values travel as strings, counts and days included, and files go as a list of path
         * strings.
         */
        Observable<ResultBean<Holiday>> applyHoliday(String id, String guid, String authorId, String content,
                                                     String startTime, String endTime, String job, String applyDays,
                                                     String jobTime, String applyCount, String approveDays, String restDays,
                                                     String usedDays, String totalDays, String token, ArrayList<String> files);

        Observable<ResultBean<HolidayDeatil>> getHolidayDetail(String guid, String userId, String token);

        Observable<ResultBean<Void>> delHoliday(String guid, String userId, String token);
    }

    /**
     * The view's callbacks cover a wait dialog, messages, the file list, a loaded detail, and save
     * or delete success.
     */
    interface View extends BaseViewImpl<Presenter> {
        void onComplete();

        void showMessage(String msg);

        void showWaitDialog(int resid);

        void hideWaitDialog();

        void showFiles(ArrayList<FileModel> files);

        void showData(HolidayDeatil data);

        /**
         * Receives the guid of the saved request.
         */
        void onSuccess(String guid);

        void onDeleteSuccess();
    }

    interface Presenter extends BasePresenterImpl {
        void applyHoliday(String no, String content, String startTime, String endTime, String job, String applyDays,
                          String jobTime, String usedCount, String giveDays, String restDays, String usedDays,
                          String totalDays);

        void addFiles(ArrayList<FileModel> files);

        void removeFiles(FileModel file);

        void getHolidayDetail(String guid);

        void del();
    }
}
