/*
 * Declares the MVP roles for the quarantine detail screen. The Model wraps two network calls:
 * fetch a quarantine form and confirm (handle) it. The Presenter exposes those calls to the UI.
 * View, implemented by the fragment, renders the form and the submit result. EmptyView,
 * implemented by the hosting activity, drives the loading/error overlay, which keeps overlay state
 * apart from content rendering.
 */
package com.pelranix.ui.slaughter.quarantine.pig.handleDetail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface PigSlaughterQuarantineHandleDetailContract {
    interface Model extends BaseModelImpl{
        /**
         * The presenter fills officialNo with the screen's sid and takes personnelId and token
         * from the logged-in user.
         */
        Observable<ResultBean<Quarantine>> getQuarantineForm(String appName, String appType, String guid, String officialNo,
                                                             String personnelId, String token);
        /**
         * Only the response's ret code matters, so the payload type is Void.
         */
        Observable<ResultBean<Void>> handleQuarantine(String guid, String personnelId, String token);

    }

    interface Presenter extends BasePresenterImpl{
        void getQuarantineForm(String guid, String sid);
        void handleQuarantine(String guid);
    }

    interface View extends BaseViewImpl<Presenter>{
        /**
         * Receives the whole form on a successful fetch, including its checklist and checker list.
         */
        void showData(Quarantine quarantine);
        void showMessage(String error);
        /**
         * Replaces the checker rows, either from a fetched form or from a selection event.
         */
        void showVet(List<Checker> checkers);
        void submitSuccesss();
        void submitFailed();
    }

    /**
     * Kept separate from View so the activity, not the fragment, owns the overlay that covers the
     * whole screen.
     */
    interface EmptyView {
        /**
         * 错误信息
         */
        void showError(String message);

        /**
         * search错误信息
         */
        void showSearchError(String message);

        /**
         * 隐藏emptyLayout
         */
        void hideEmptyLayout();

        /**
         * 显示错误页面
         */
        void showErrorLayout(int errorType);

    }
}
