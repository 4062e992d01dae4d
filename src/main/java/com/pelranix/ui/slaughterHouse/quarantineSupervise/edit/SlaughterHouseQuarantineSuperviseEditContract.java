/*
 * Declares the parts of the supervise edit screen: a Model of server calls, a View, an EmptyView
 * for load states, and the Presenter between them. The activity implements EmptyView and hands the
 * fragment to the presenter as its View.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.edit;

import android.graphics.Bitmap;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.callback.JsonCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface SlaughterHouseQuarantineSuperviseEditContract {


    /**
     * All but delPic return an Observable of ResultBean and end with the token, while delPic
     * answers through a JsonCallback.
     */
    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String category, String guid, String userId, String token);

        Observable<ResultBean<Void>> subCheck(String guid, String adress, String temperature, List<File> originFileList, String token);

        Observable<ResultBean<Void>> submitChecker(String guid, String checkers, String userId, String token);

        Observable<ResultBean<Void>> resetChecker(String guid, String userId, String token);

        Observable<ResultBean<Void>> submit(String guid, String sid, String address, String temperature, String time, String userId, String token);

        void delPic(String id, String userId, String token, JsonCallback<ResultBean<Void>> callback);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showVet(List<Checker> checkers);

        void removeVet(Checker checker);

        void onComplete();

        void showWaitDialog(int titleId);

        void hideWaitDialog();

        void showMessage(String message);

        void showData(Supervise supervise);

        void showSuccess();

        void showEscortSign(Bitmap bitmap);
    }

    /**
     * Implemented by the activity, which turns each call into a layout state; showError and
     * showSearchError do nothing there.
     */
    interface EmptyView {

        void showSuccess();

        void showError(String message);

        void showSearchError(String message);

        void showNotData();

        void NetError();
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * The activity passes its sid as the second argument.
         */
        void getSuperviseForm(String guid, String type);

        /**
         * The activity calls this after a successful load, but only when a sid is present.
         */
        void refresh();

        void removeChecker(Checker checker);

        boolean isExistImg(List<SuperviseContent> superviseContents);

        /**
         * submit and save take the same argument list.
         */
        void submit(String guid, String sid, String time, String temperature, String code, String beforeNum, String afterNum, List<SuperviseContent> superviseContents);

        void save(String guid, String sid, String time, String temperature, String code, String beforeNum, String afterNum, List<SuperviseContent> superviseContents);

        void del();

        void delPic(String id, JsonCallback<ResultBean<Void>> callback);

        void delEscortSignPic();
    }
}
