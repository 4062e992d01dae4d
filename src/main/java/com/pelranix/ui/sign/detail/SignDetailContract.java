/*
 * Defines the parts of the sign-in screen. The fragment (View) shows the list, the wait dialog and
 * the result of a sign. The activity (EmptyView) shows the load state overlay. The Presenter signs
 * and loads the attendance list, and the Model makes the server calls.
 */
package com.pelranix.ui.sign.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Attendance;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract for the sign-in screen: sign with a location and list the user's attendance records.
 */
public interface SignDetailContract {

    interface View extends BaseViewImpl<Presenter> {
        /**
         * Takes a string resource id for the dialog text.
         */
        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showSuccess();

        void showFailed();

        void show(List<Attendance> list);
    }

    /**
     * Implemented by the hosting activity, separate from View, so the overlay state stays outside
     * the fragment.
     */
    interface EmptyView {
        void hideEmptyLayout();

        void showErrorLayout(int type);
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * The fragment passes the confirmed position here, which it stores as
         * "longitude,latitude", together with the trimmed address.
         */
        void sign(String signInfo, String address);

        void getAttendanceList(String keyword);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<PageBean<Void>>> sign(String points, String address, String userId, String token);

        /**
         * Page and page size are strings, like every other argument, and the result is paged.
         */
        Observable<ResultBean<PageBean<Attendance>>> getAttendanceList(String keyword, String page, String pagesize, String userId, String token);
    }
}
