/*
 * Declares the roles of the supervision edit screen: a View, a Presenter, a Model, and an
 * EmptyView for the loading/empty/error overlay. The Presenter takes user actions such as loading,
 * submitting or saving the form, removing a checker and deleting pictures. It reports back through
 * the View, which shows form data, checkers, messages, wait dialogs and a sign bitmap, and through
 * the EmptyView. Model calls return RxJava Observables of ResultBean, except delPic, which reports
 * through a JsonCallback.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.edit;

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

public interface DrugEnterpriseSuperviseEditContract {

    interface View extends BaseViewImpl<DrugEnterpriseSuperviseEditContract.Presenter> {

        void showData(Supervise data);

        void showMessage(String msg);

        void showSuccess();

        void removeVet(Checker checker);

        void showVet(List<Checker> checkers);

        void onComplete();

        void showWaitDialog(int msgId);

        void hideWaitDialog();

        void showEscortSign(Bitmap bm);

    }

    interface Presenter extends BasePresenterImpl {

        void getSuperviseForm(String guid,String sid);
        
        void del();

        void removeChecker(Checker checker);

        /**
         * submit and save take the same form fields and content list, so a caller can switch
         * between them without changing its arguments.
         */
        void submit(String guid,String sid,String supRq,String supJg,String supPeople,String takePeople,
                    String takePhone,List<SuperviseContent> list);

        void save(String guid,String sid,String supRq,String supJg,String supPeople,String takePeople,
                  String takePhone,List<SuperviseContent> list);

        void refresh();

        void delPic(String id, JsonCallback<ResultBean<Void>> callback);

        void delEscortSignPic();

        boolean isExistImg(List<SuperviseContent> list);
    }

    interface Model extends BaseModelImpl {

        /**
         * Only guid, sid and three form fields go into the form request; the resulting Supervise
         * is what View.showData receives.
         */
        Observable<ResultBean<Supervise>> getSuperviseForm(String guid,String sid,String supRq,String supJg,String supPeople);

        Observable<ResultBean<Void>> resetChecker(String guid,String sid, String userGuId);

        Observable<ResultBean<Void>> submitChecker(String guid,String sid,String checkerGuid,String takePeople);

        Observable<ResultBean<Void>> submit(String guid,String sid,String supRq,String supJg,String supPeople,
                                            String takePeople,String takePhone);
        
        /**
         * Sends files as a list of File together with a separate ids string, in one call.
         */
        Observable<ResultBean<Void>> subCheck(String guid,String sid,String reSupRq,List<File> files,String ids);

        /**
         * Unlike the other Model methods, this returns nothing and delivers its result to the
         * given callback.
         */
        void delPic(String guid,String sid,String id,JsonCallback<ResultBean<Void>> callback);

    }

    /**
     * 空布局的func
     */
    interface EmptyView {

        void showSearchError(String msg);

        void showError(String msg);

        void showNotData();

        void NetError();

        void showSuccess();

    }
}
