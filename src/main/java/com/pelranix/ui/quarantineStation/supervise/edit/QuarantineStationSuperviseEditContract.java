/*
 * Declares the contract for editing a supervise form. The presenter is given two views: the form
 * View, which shows data, signatures, checkers and dialogs, and EmptyView, which shows only the
 * page's loading, empty and network-error states. Presenter calls load the form, save or submit
 * the opinion fields with the content list, delete pictures and remove checkers. Model calls
 * return RxJava Observables of ResultBean, except delPic, which reports through a JsonCallback.
 */
package com.pelranix.ui.quarantineStation.supervise.edit;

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

public interface QuarantineStationSuperviseEditContract {
    interface View extends BaseViewImpl<Presenter> {

        void hideWaitDialog();

        /**
         * Receives the escort signature as an already decoded Bitmap.
         */
        void showEscortSign(Bitmap bitmap);

        void showMessage(String msg);

        void showData(Supervise mSupervise);

        void onComplete();

        void showVet(List<Checker> checkers);

        /**
         * The view-side counterpart of Presenter.removeChecker, taking the same Checker.
         */
        void removeVet(Checker mChecker);

        void showWaitDialog(int resId);

        /**
         * Also declared in EmptyView, so a class implementing both has one showSuccess serving
         * both roles.
         */
        void showSuccess();

    }

    interface Presenter extends BasePresenterImpl {

        void refresh();

        void delEscortSignPic();

        /**
         * The activity calls this with its guid extra as plantPurchaseGuid and its sid extra as
         * id.
         */
        void getSuperviseForm(String plantPurchaseGuid, String id);

        /**
         * Save and submit take the same parameters and differ only in which action they perform.
         */
        void save(String guid, String id, String remark, String observationOpinions, String earlyWarningOpinion,
                  String disposalOpinion, String pressing, List<SuperviseContent> materialClass);

        void submit(String guid, String id, String remark, String observationOpinions, String earlyWarningOpinion,
                    String disposalOpinion, String pressing, List<SuperviseContent> materialClass);

        boolean isExistImg(List<SuperviseContent> data);

        /**
         * Unlike the other presenter calls, this hands the result to the caller's callback instead
         * of to a view method.
         */
        void delPic(String picGuid, JsonCallback<ResultBean<Void>> mCallback);

        void del();

        void removeChecker(Checker data);
    }

    interface Model extends BaseModelImpl {
        /**
         * Takes serviceZone, applyUserGuid and step beyond the presenter's two arguments, so the
         * presenter has to supply them itself.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String plantPurchaseGuid, String id, String serviceZone, String applyUserGuid, String step);

        Observable<ResultBean<Void>> submit(String guidStore, String guid, String checkerProgres, String checkerOpinion, String observationSituation, String pressing, String stoolInspectInstruction);

        Observable<ResultBean<Void>> submitChecker(String guid, String id, String opinion, String btnState);

        Observable<ResultBean<Void>> resetChecker(String guid, String id, String opinion);

        /**
         * Sends a list of image files together with a single fileNames string and a file type
         * code.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String id, String fileTypeCode, List<File> images, String fileNames);

        void delPic(String guidStore, String guid, String picturePath, JsonCallback<ResultBean<Void>> mCallback);
    }

    /**
     * Kept separate from View so the hosting activity can own the loading overlay while the
     * fragment shows the form.
     */
    interface EmptyView {

        void showNotData();

        void showError(String msg);

        void showSearchError(String msg);

        void showSuccess();

        void NetError();
    }


}
