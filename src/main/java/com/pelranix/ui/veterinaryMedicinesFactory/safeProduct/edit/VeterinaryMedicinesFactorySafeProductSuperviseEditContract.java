/*
 * Sets out how the edit screen's parts talk to one another: a presenter, a fragment View, an
 * EmptyView for load state, and a network Model. The presenter loads the form by guid and sid. It
 * saves or submits the same set of fields along with a list of items, and it removes pictures, the
 * escort signature and checkers. The View receives the form data, wait dialogs, messages, a
 * signature bitmap and checker changes. Most Model calls return Observables, while picture
 * deletion reports back through a JsonCallback.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit;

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

public interface VeterinaryMedicinesFactorySafeProductSuperviseEditContract {

    interface Presenter extends BasePresenterImpl {

        /**
         * The argument order is guid then sid, which is the order the activity uses when it calls
         * this.
         */
        void getSuperviseForm(String guid, String sid);

        /**
         * save and submit take the same parameters in the same order, and most of them are
         * Strings, so swapping two arguments would still compile without any error.
         */
        void save(String guid, String sid, String productName, String spec, String productDate, String productPerson, String checkerComments, String checkResult, String goodsStatus, String licensePlate, String sealStatus, String waybillNumber, List<SafeProductionItem> items);

        void submit(String guid, String sid, String productName, String spec, String productDate, String productPerson, String checkerComments, String checkResult, String goodsStatus, String licensePlate, String sealStatus, String waybillNumber, List<SafeProductionItem> items);

        boolean isExistImg(List<SafeProductionItem> list);

        void del();

        void refresh();

        void delEscortSignPic();

        void removeChecker(Checker issueRequesterData);

        /**
         * Unlike the other actions, this one reports its result through the given callback and not
         * through the View.
         */
        void delPic(String sid, JsonCallback<ResultBean<Void>> jsonCallback);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData(SafeProduction data);

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void showSuccess();

        void onComplete();

        void showMessage(String message);

        void showEscortSign(Bitmap bitmap);

        void showVet(List<Checker> list);

        void removeVet(Checker checker);
    }

    /**
     * Implemented by the hosting activity to show the loading, success, empty and network error
     * states.
     */
    interface EmptyView {
        void showError(String errorMessage);

        void showSuccess();

        void showSearchError(String errorMessage);

        void showNotData();

        void NetError();
    }

    interface Model extends BaseModelImpl {
        /**
         * Takes five strings, while the presenter's getSuperviseForm takes only guid and sid, so
         * the presenter must supply the remaining values.
         */
        Observable<ResultBean<SafeProduction>> getSuperviseForm(String member, String fromItem, String itemKey, String disCode, String itemCode);

        Observable<ResultBean<Void>> del(String guid, String keyGuid, String exe);

        void delPic(String sid, String exe, String picId, JsonCallback<ResultBean<Void>> jsonCallback);

        Observable<ResultBean<Void>> submit(String guid, String eventCode, String exe, String dateWorkFlow, String rowNameUser, String employee, String delId, String str);

        /**
         * The only model call that takes Files, passed as a list of images.
         */
        Observable<ResultBean<Void>> subCheck(String guid, String guid1, String grid1, List<File> imgFiles, String b1);
    }
}
