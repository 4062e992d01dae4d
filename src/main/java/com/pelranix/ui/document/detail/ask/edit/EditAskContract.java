/*
 * Declares the three roles of the ask-editing screen. The model returns network Observables, and
 * the view renders state and feedback. The presenter sits between them, turning form input into
 * model calls and results into view calls.
 */
package com.pelranix.ui.document.detail.ask.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Ask;
import com.pelranix.bean.AskDetail;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EditAskContract {

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Ask>> addAsk(String id, String officalGuid, String userId, String askContent, String job, String askStartTime, String askEndTime, String trustPerson, String token, ArrayList<String> files);
        Observable<ResultBean<AskDetail>> getAskDetail(String guid, String userId, String token);
        Observable<ResultBean<Void>> delAsk(String id, String userId, String token);
    }

    interface View extends BaseViewImpl<Presenter> {

        void onComplete();
        void showMessage(String msg);
        void showWaitDialog(int resid);
        void hideWaitDialog();
        /**
         * Receives the presenter's whole current file list, not only the newest additions.
         */
        void showFiles(ArrayList<FileModel> files);
        void showData(AskDetail askDetail);
        void onSuccess(String guid);
        void onDeleteSuccess();
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * Takes only the form values; the presenter supplies the record guid, user id, token and
         * the paths of files still to upload.
         */
        void addAsk(String id, String askContent, String job, String askStartTime, String askEndTime, String trustPerson);
        void addFiles(ArrayList<FileModel> files);
        void removeFiles(FileModel file);
        void getAskDetail(String guid);
        void del();
    }
}
