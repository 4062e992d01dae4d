/*
 * Sets the contract among the three parts of the business trip edit screen. The model returns
 * RxJava Observables of ResultBean for submit, load and delete. The view is what the presenter
 * drives, and the presenter is what the view calls. The presenter's applyFly takes only form text.
 * The model's applyFly also takes the guid, sender id, token and upload paths, which the presenter
 * supplies itself.
 */
package com.pelranix.ui.document.detail.fly.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.Fly;
import com.pelranix.bean.FlyDetail;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EditFlykContract {
    interface Model extends BaseModelImpl {
        /**
         * From the form, Line is the route, Place the destination, Minders the travellers, and
         * paths the local files to upload.
         */
        Observable<ResultBean<Fly>> applyFly(String FlyID, String DocumentGUID, String SenderID, String Content, String StartTime, String EndTime, String Line, String Budget, String Place, String Minders, String token, ArrayList<String> paths);

        Observable<ResultBean<FlyDetail>> getFlyDetail(String GUID, String userID, String token);

        /**
         * Receives the presenter's stored record guid, whatever the parameter name says.
         */
        Observable<ResultBean<Void>> delFly(String meetingGUID, String userID, String token);
    }

    interface View extends BaseViewImpl<Presenter> {

        void onSuccess(String guid);

        void showData(FlyDetail data);

        /**
         * Takes a string resource id, which the view resolves to the dialog text.
         */
        void showWaitDialog(int res);

        void hideWaitDialog();

        void onDeleteSuccess();

        void showMessage(String s);

        /**
         * Always receives the full current list, never just the changed part.
         */
        void showFiles(ArrayList<FileModel> fileModels);

        void onComplete();

    }

    interface Presenter extends BasePresenterImpl {

        void applyFly(String FlyID, String Content, String StartTime, String EndTime, String Line, String Budget, String Place, String Minders);

        void getFlyDetail(String flyGUID);

        void del();

        void addFiles(ArrayList<FileModel> list);

        void removeFiles(FileModel fileModel);

    }
}
