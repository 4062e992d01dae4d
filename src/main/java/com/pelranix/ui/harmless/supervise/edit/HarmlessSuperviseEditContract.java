/*
 * Declares the four roles of the form-edit screen. A status view shows load outcomes; a form view
 * draws the record, its checkers and the escort signature; a model makes server calls that return
 * RxJava observables or use a callback; a presenter is what the UI drives. In this package the
 * activity is the status view, the fragment is the form view, and HarmlessSuperviseEditPresenter
 * is the presenter, which reports load results to both views.
 */
package com.pelranix.ui.harmless.supervise.edit;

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

public interface HarmlessSuperviseEditContract {

    /**
     * The presenter calls this once per form load: showSuccess for ret 0, showNotData for ret -1,
     * and NetError for any other ret, a null result or a stream error.
     */
    interface EmptyView{

        void showSuccess();

        void showSearchError(String errorMsg);

        void showError(String errorMsg);

        void showNotData();

        void NetError();
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData( Supervise bean );

        /**
         * Receives the presenter's whole current checker list each time it changes, not only the
         * entries added or removed.
         */
        void showVet(List<Checker> checkers);

        void showMessage(String errorMsg);

        void removeVet(Checker checker);

        void showWaitDialog(int message);

        void hideWaitDialog();

        void onComplete();

        void showEscortSign(Bitmap bitmap);

        void showSuccess();

    }

    interface Model extends BaseModelImpl {

        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String state, String guid, String sid, String userID);

        Observable<ResultBean<Void>> subCheck(String pid, String ischeck, String remark, List<File> fileList, String userId);

        void delPic(String userId, String guid, String token, JsonCallback<ResultBean<Void>> callback);

        Observable<ResultBean<Void>> resetChecker(String guid, String userId, String token);

        Observable<ResultBean<Void>> submit
                (
                        String userId, String guid, String state, String escort, String otherContent, String rectifyOpinion, String checkerGuids
                );

        Observable<ResultBean<Void>> submitChecker(String vetid, String guid, String userId, String token);
    }

    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String guid, String sid);

        /**
         * save and submit take the same form fields; in the presenter they differ only in the
         * state sent to the server, "0" for save and "2" for submit.
         */
        void save( String escort, String otherContent, String rectifyOpinion, String workerCount,
                   String deviceCount, String deviceHandleNum, String dayNum, List<SuperviseContent> formList);

        void submit( String escort, String otherContent, String rectifyOpinion, String workerCount,
                     String deviceCount, String deviceHandleNum, String dayNum, List<SuperviseContent> formList);

        void delPic( String guid, JsonCallback<ResultBean<Void>> callback);

        void removeChecker(Checker checker);

        void del();

        void delEscortSignPic();

        void refresh();

        /**
         * Returns true when any row has at least one file with a non-empty URL; an empty list
         * gives false.
         */
        boolean isExistImg(List<SuperviseContent> superviseForms);
    }
}
