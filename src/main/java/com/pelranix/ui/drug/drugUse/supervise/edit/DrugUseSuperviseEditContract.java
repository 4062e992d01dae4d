/*
 * Declares the supervise edit screen's model, view, presenter and empty-view roles, tying the
 * activity, fragment and presenter together. Model calls mostly return RxJava observables of
 * ResultBean that the presenter subscribes to, except picture deletion, which reports through a
 * JsonCallback. The presenter drives loading, saving, submitting and deleting a form, and manages
 * checkers and pictures. Results go to View for content, dialogs and messages and to EmptyView for
 * the loading, error and empty states.
 */
package com.pelranix.ui.drug.drugUse.supervise.edit;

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

public interface DrugUseSuperviseEditContract {
    interface Model extends BaseModelImpl {
        /**
         * Unlike the detail model's method, this takes no index argument.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String type, String guid, String sid, String userId, String token);


        /**
         * Results arrive through the callback instead of a returned observable.
         */
        void delPic(String id, String userId, String token, JsonCallback<ResultBean<Void>> callback);

        Observable<ResultBean<Void>> submitChecker(String guid, String UserId, String token, String CheckerId);

        Observable<ResultBean<Void>> resetChecker(String guid, String UserId, String token);

        /**
         * Uploads the given files together with the text for the record named by guid.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String UserId, String token, List<File> files, String text);

        Observable<ResultBean<Void>> submit(String userID, String token, String guid, String sid, String plst_details, String tv_content, String jbr);

    }

    /**
     * Content side of the screen: dialogs, checker list changes, escort signature image and loaded
     * form data.
     */
    interface View extends BaseViewImpl<Presenter> {
        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showVet(List<Checker> bean);

        void removeVet(Checker checker);

        void onComplete();

        void showMessage(String message);

        void showSuccess();

        void showEscortSign(Bitmap result);

        void showData(Supervise supervise);
    }

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);

        void refresh();

        /**
         * submit and save take the same arguments, so callers must choose the right one by method,
         * not by parameters.
         */
        void submit(String guid, String sid, String userId, String token, String plst_details, String tv_content, String jbr, List<SuperviseContent> data);

        void save(String guid, String sid, String userId, String token, String plst_details, String tv_content, String jbr, List<SuperviseContent> data);

        void del();


        void removeChecker(Checker bean);

        void delEscortSignPic();

        void delPic(String picId, JsonCallback<ResultBean<Void>> callback);

        /**
         * Checks the content list for images before an action.
         */
        boolean isExistImg(List<SuperviseContent> data);
    }

    /**
     * Loading, error and empty states, implemented by the hosting activity.
     */
    interface EmptyView {
        void showError(String ex);

        void showSuccess();

        void showNotData();

        void NetError();

        void showSearchError(String ex);
    }
}
