/*
 * Defines the contract for the pig slaughter quarantine edit screens. EmptyView reports load
 * states to a host such as the edit activity. View gets form content, checker list changes, wait
 * dialogs, messages and the escort signature image. Presenter turns user actions into Model
 * requests. Most Model calls return RxJava Observables that wrap a ResultBean, while picture
 * deletion reports through a JsonCallback.
 */
package com.pelranix.ui.slaughter.quarantine.pig.edit;

import android.graphics.Bitmap;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Checker;
import com.pelranix.bean.Quarantine;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseContent;
import com.pelranix.callback.JsonCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface PigSlaughterQuarantineEditContract {

    /**
     * Only load-state callbacks live here, so the host activity can take part in the presenter's
     * results without implementing the full View.
     */
    interface EmptyView {

        void showSuccess();

        void showError(String str);

        void showNotData();

        void showSearchError(String str);

        void NetError();

    }

    interface View extends BaseViewImpl<Presenter> {

        void showWaitDialog(int resId);

        void hideWaitDialog();

        void onComplete();

        void showVet(List<Checker> data);

        void removeVet(Checker data);

        void showMessage(String toastMessage);

        void showSuccess();

        void showData(Quarantine data);

        void showEscortSign(Bitmap usrSignBitmap);

    }

    interface Model extends BaseModelImpl {

        /**
         * Unlike Presenter.getQuarantineForm, this also takes a contact code, a telephone and a
         * remark, so the presenter must supply them itself.
         */
        Observable<ResultBean<Quarantine>> getQuarantineForm(String guid, String sid, String contactCode, String
                contactTel, String remark);

        Observable<ResultBean<Void>> resetChecker(String bsguid,String sid,String checkerGuid);

        /**
         * subCheck sends picture files along with the checker and remark, while submitChecker
         * sends the same identifiers without files.
         */
        Observable<ResultBean<Void>> subCheck(String bsguid,String sid,String checkerGuid,List<File> file,String remark);

        Observable<ResultBean<Void>> submitChecker(String bsguid,String sid,String checkerGuid,String remark);

        Observable<ResultBean<Void>> submit(String bsguid,String sid,String contactCode,String contactTel,
                                            String escortGuid,String escortName,String remark);

        /**
         * This uses a callback instead of an Observable, in the same way as
         * Presenter.delQuarantinePic, which takes the same callback type.
         */
        void delPic(String guid, String sid, String picId, JsonCallback<ResultBean<Void>> callback);

    }

    interface Presenter extends BasePresenterImpl {

        void getQuarantineForm(String guid, String sid);

        /**
         * save and submit take the same fields. The SuperviseContent list is the same kind of
         * argument that isExistImg inspects.
         */
        void save(String guid, String sid, String contactCode, String contactTel, String escortGuid, String escortName,
                  String remark, List<SuperviseContent> data);

        void submit(String guid, String sid, String contactCode, String contactTel, String escortGuid, String escortName,
                    String remark, List<SuperviseContent> data);

        void refresh();

        void removeChecker(Checker checker);

        void del();

        boolean isExistImg(List<SuperviseContent> data);

        void delQuarantinePic(String hashCode, JsonCallback<ResultBean<Void>> callback);

        void delEscortSignPic();

    }
}
