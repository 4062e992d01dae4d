/*
 * Declares the four roles of the inspection-form edit screen. The Model returns RxJava Observables
 * of ResultBean for loading, submitting and checker changes, and uses a callback for picture
 * deletion. The Presenter calls the Model and drives the View. EmptyView covers the overlay
 * states, which the hosting activity implements.
 */
package com.pelranix.ui.organization.supervise.edit;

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

/**
 * 经办监督检查表-基本信息Contract
 *
 */
public interface OrganizationSuperviseEditContract {
    // model层，定义接口，封装了应用的业务逻辑、处理和存储的方法，提供原始数据
    interface Model extends BaseModelImpl {

        /**
         * Takes a code argument ahead of guid and sid, unlike the presenter's getSuperviseForm,
         * which takes only guid and sid.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String code, String guid, String sid, String userId, String token);

        /**
         * Sends the given files together with guid, sid and user id.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String sid, String userId, List<File> files, String token);

        Observable<ResultBean<Void>> submit(String did, String employeeid, String sid, String pigcNo, String pigName, String userId, String token);

        Observable<ResultBean<Void>> submitChecker(String guid, String sid, String userId, String token);

        Observable<ResultBean<Void>> resetChecker(String sid, String userId, String token);

        /**
         * Reports through a JsonCallback rather than returning an Observable.
         */
        void delPic(String picId, String userId, String token, JsonCallback<ResultBean<Void>> callback);
    }

    // view层，定义接口，用来实现各种逻辑动作。
    interface View extends BaseViewImpl<Presenter> {

        void showData(Supervise data);

        void showSuccess();

        void showVet(List<Checker> data);

        void removeVet(Checker data);

        void showMessage(String content);

        void showWaitDialog(int message);

        void hideWaitDialog();

        /**
         * Receives a Bitmap to display.
         */
        void showEscortSign(Bitmap localPath);

        void onComplete();
    }

    // presenter层，定义接口，调用Model层数据，返回view层。
    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid, String sid);

        /**
         * save takes a code first, where submit takes an unapproved value. The remaining
         * parameters match.
         */
        void save(String code, String inputMan1, String inputMan2, String inputMan3, String checkGuid, String checkPic, String checkDate, List<SuperviseContent> isChecked);

        void submit(String unapproved, String inputMan1, String inputMan2, String inputMan3, String checkGuid, String checkPic, String checkDate, List<SuperviseContent> isChecked);

        void refresh();

        void removeChecker(Checker checker);

        void del();

        /**
         * Forwards its callback, matching the Model's callback-based delPic.
         */
        void delPic(String picId, JsonCallback<ResultBean<Void>> callback);

        void delEscortSignPic();

        /**
         * Answers from the given content list alone and returns a boolean.
         */
        boolean isExistImg(List<SuperviseContent> isChecked);
    }

    /**
     * Kept separate from View so the overlay can live in the activity while the form lives in the
     * fragment.
     */
    interface EmptyView {

        void showSuccess();

        void showError(String errorMsg);

        void showSearchError(String errorMsg);

        void showNotData();

        void NetError();

    }
}
