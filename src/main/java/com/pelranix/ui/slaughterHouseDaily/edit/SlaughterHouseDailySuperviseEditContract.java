/*
 * Defines how the supervision edit screen's presenter, model, main view and empty-state view fit
 * together. The presenter turns view actions such as save, submit, delete and checker removal into
 * model calls. Model calls return RxJava Observables of ResultBean, except delPic, which reports
 * through a JsonCallback. The main view receives data, messages and dialog control, while
 * EmptyView handles whole-screen states.
 */
package com.pelranix.ui.slaughterHouseDaily.edit;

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

public interface SlaughterHouseDailySuperviseEditContract {

    interface Presenter extends BasePresenterImpl {
        void refresh();

        void getSuperviseForm(String guid, String sid);

        /**
         * save and submit take identical arguments, including the user id and token supplied by
         * the caller.
         */
        void save(String sid, String guid, String name, String date, String userId, String user_guid, String token, List<SuperviseContent> list);

        void submit(String sid, String guid, String name, String date, String userId, String user_guid, String token, List<SuperviseContent> list);

        void del();

        boolean isExistImg(List<SuperviseContent> list);

        void delEscortSignPic();

        /**
         * This version takes one guid and a callback, while the model's delPic also needs sid and
         * guid alongside a picture id.
         */
        void delPic(String guid, JsonCallback<ResultBean<Void>> callback);

        void removeChecker(Checker checker);
    }


    interface Model extends BaseModelImpl {
        Observable<ResultBean<Supervise>> getSuperviseForm(String sType, String guid, String sid, String userID, String token);

        Observable<ResultBean<Void>> submit(String sid, String guid, String name, String date, String userId, String user_guid, String userDept);

        /**
         * subCheck is the only model call that takes a list of files.
         */
        Observable<ResultBean<Void>> subCheck(String Sguid, String guid, String userId, List<File> file, String userDept);

        Observable<ResultBean<Void>> submitChecker(String sid, String guid, String userId, String userDept);

        Observable<ResultBean<Void>> resetChecker(String userId, String userType, String userId1);

        void delPic(String picId, String sid, String guid, JsonCallback<ResultBean<Void>> callback);
    }

    /**
     * Generic over Presenter so the two can be linked through setPresenter, as the detail
     * presenter does with its own view.
     */
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise supervise);

        void showSuccess();

        void showMessage(String message);

        void showWaitDialog(int waitRes);

        void hideWaitDialog();

        void onComplete();

        void removeVet(Checker checker);

        void showVet(List<Checker> checker);

        void showEscortSign(Bitmap bmp);
    }

    /**
     * Implemented by SlaughterHouseDailySuperviseEditActivity, which maps these calls to
     * EmptyLayout error types.
     */
    interface EmptyView {
        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();

        void showNotData();

        void NetError();
    }
}
