/*
 * Defines how the supervision edit screen splits its work. View is the fragment that shows the
 * form, checkers, signature and dialogs. EmptyView is the activity that shows load state.
 * Presenter carries user actions and load requests, and Model does the remote calls. Model results
 * come back as RxJava Observables of ResultBean, except picture deletion, which reports through a
 * JsonCallback.
 */
package com.pelranix.ui.stockYards.safeProduct.edit;

import android.graphics.Bitmap;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.callback.JsonCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface StockYardsSafeProductSuperviseEditContract {
    /**
     * The activity hands its fragment to the presenter as this View.
     */
    interface View extends BaseViewImpl<Presenter> {

        void showWaitDialog(int num);

        void hideWaitDialog();

        void onComplete();

        void showData(SafeProduction data);

        void showMessage(String message);

        void showVet(List<Checker> list);

        void showSuccess();

        /**
         * Lets the presenter drop one checker from the shown list after removeChecker.
         */
        void removeVet(Checker checker);

        void showEscortSign(Bitmap bitmap);

    }

    interface Presenter extends BasePresenterImpl {

        void del();

        void removeChecker(Checker checker);

        void getSuperviseForm(String guid, String sid);

        void delEscortSignPic();

        void delPic(String path, JsonCallback<ResultBean<Void>> jsonCallback);

        void refresh();

        boolean isExistImg(List<SafeProductionItem> list);

        /**
         * Save and submit take the same thirteen form fields in the same order, ending with the
         * item list.
         */
        void save(String guid,String sid,String updateDate,String code,String name,String time,String program,String category,String address,String exter,String specification,String farmerName,List<SafeProductionItem> items);
        void submit(String guid,String sid,String updateDate,String code,String name,String time,String program,String category,String address,String exter,String specification,String farmerName,List<SafeProductionItem> items);

    }

    interface Model extends BaseModelImpl {

        /**
         * Takes three more identifiers than the presenter's getSuperviseForm(guid, sid), so the
         * presenter must supply the file and farm values itself.
         */
        Observable<ResultBean<SafeProduction>> getSuperviseForm(String guid, String sid, String fileGuid, String fileTable, String farmGuId);

        /**
         * Unlike the other Model calls, this one returns nothing and reports through the given
         * callback.
         */
        void delPic(String url, String fileGuid, String fileTable, JsonCallback<ResultBean<Void>> callback);

        Observable<ResultBean<Void>> del(String guid, String sid, String farmGuid);

        /**
         * Files are sent along with the check content, keyed by the same guid, sid and farm
         * identifiers used by del.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String sid, String checkContent, List<File> files, String farmGuid);

        /**
         * Its parameters differ from the presenter's submit, so the presenter maps form fields
         * onto these before calling.
         */
        Observable<ResultBean<Void>> submit(String sid,String farmCode,String farmRegionGuid,String reviseReason,String checkContent, String petGuid,String regionNa,String userGuid);

    }

    /**
     * Implemented by the activity to drive its EmptyLayout; showSuccess also triggers a presenter
     * refresh when an sid is present.
     */
    interface EmptyView {

        void NetError();

        void showError(String msg);

        void showNotData();

        void showSearchError(String msg);

        void showSuccess();

    }
}
