/*
 * Declares the three roles of the compose screen: the View renders receivers, attachments, toasts
 * and a wait dialog, the Presenter takes user actions, and the Model sends the request. The
 * Presenter takes FileModel attachments, while the Model takes plain URL strings plus a user id
 * and token, so the presenter does that conversion.
 */
package com.pelranix.ui.email.sent.edit;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.FileModel;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface EditEmailContract {

    interface View extends BaseViewImpl<Presenter>{

        void showReceiver(List<String> list);

        void showFiles(ArrayList<FileModel> files);

        void showMessage(String msg);

        void onComplete();

        void onSuccess();

        void hideWaitDialog();

        /**
         * Takes a string resource id, not text.
         */
        void showWaitDialog(int progressSubmit);
    }

    interface Presenter extends BasePresenterImpl{
        void sentEmail(String receiver,String title,String content,ArrayList<FileModel> files);
        void addFiles(ArrayList<FileModel> files);
        void removeFiles(FileModel fileModel);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<Void>> sentEmail(String receiver, String title, String content, ArrayList<String> url, String userId,
                                               String token);

    }

}
