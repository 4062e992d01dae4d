/*
 * Groups the interfaces of the supervision edit screen. Presenter is called by the screen, asks
 * Model for RxJava Observables, and pushes results to View. EmptyView is a separate loading, empty
 * and error overlay contract, and the hosting activity implements it. A load flows from
 * Presenter.getSuperviseForm through Model.getSuperviseForm to View.showData or an EmptyView
 * state.
 */
package com.pelranix.ui.slaughterHouse.supervise.edit;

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

public interface SlaughterHouseSuperviseEditContract {
    interface View extends BaseViewImpl<Presenter> {
        void showData(Supervise result);

        void showWaitDialog(int resId);

        void hideWaitDialog();

        /**
         * Declared in both View and EmptyView, so the screen and its host activity can each react
         * to a successful load.
         */
        void showSuccess();

        void onComplete();

        void showVet(List<Checker> mCheckers);

        void showMessage(String msg);

        void showEscortSign(Bitmap bitmap);

        void removeVet(Checker checker);
    }

    interface Model extends BaseModelImpl {

        /**
         * Takes five strings, while Presenter.getSuperviseForm takes only guid and sid, so the
         * presenter must supply the organisation, check flag and user id.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String guid, String belongOrgGuid, String superviseId, String isCheck, String userId);

        Observable<ResultBean<Void>> submit(String guid, String belongOrg, String superviseDate, String superviseResult, String remark, String escortSign, String checkerIds);

        Observable<ResultBean<Void>> submitChecker(String checkerGuid, String checkBack, String instructions, String id);

        Observable<ResultBean<Void>> resetChecker(String userGuId, String belongOrgGuid, String guid);

        /**
         * The only call that uploads files. The pictures travel as a List of File next to the text
         * fields.
         */
        Observable<ResultBean<Void>> subCheck(String isRectification, String instructions, String findProblem, List<File> pic, String resultViewId);

        /**
         * Reports through a JsonCallback instead of an Observable, and takes two picture-id
         * parameters whose names differ only in case, so callers must match them by position.
         */
        void delPic(String guid, String picGuiD, String picGuid, JsonCallback<ResultBean<Void>> callback);
    }

    interface Presenter extends BasePresenterImpl {

        /**
         * The activity passes guid first and sid second, in that order.
         */
        void getSuperviseForm(String guid, String sid);

        void refresh();

        /**
         * save and submit share one signature, so any change to the parameter order must be made
         * to both.
         */
        void save(String guid, String belongOrgGuid, String superviseDate, String superviseResult, String remarks, String escortSign, String guid1, List<SuperviseContent> mPics);

        void submit(String guid, String belongOrgGuid, String superviseDate, String superviseResult, String remarks, String escortSign, String guid1, List<SuperviseContent> mPics);

        void del();

        void removeChecker(Checker item);

        void delEscortSignPic();

        void delPic(String picGuid, JsonCallback<ResultBean<Void>> item);

        boolean isExistImg(List<SuperviseContent> result);
    }

    /**
     * The activity's overlay contract. NetError keeps its capitalised name, and implementers must
     * match it exactly.
     */
    interface EmptyView {
        void showSuccess();

        void showSearchError(String msg);

        void showError(String msg);

        void showNotData();

        void NetError();
    }

}
