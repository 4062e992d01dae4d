/*
 * Declares the three roles of the document upload feature. The view shows messages and completion,
 * the presenter accepts an upload request, and the model performs it either as an RxJava
 * Observable or through a JsonCallback.
 */
package com.pelranix.ui.document.upload;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.callback.JsonCallback;

import io.reactivex.Observable;

import java.io.File;

public interface DocumentUploadContract{

    interface Presenter extends BasePresenterImpl {
        void uploadDocumentFile2(String fileGuid,String docGuid,String docStepId,File filePath,JsonCallback callback);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showMessage(String msg);

        void onSuccess();

        void onComplete();

    }

    interface Model extends BaseModelImpl  {
        Observable<ResultBean<Void>> uploadDocumentFile(String docGuid,String docStepId,File filePath,String userId,String authToken);
        /**
         * Adds userId and authToken to the presenter's arguments, and reports the result through
         * the given callback instead of an Observable.
         */
        void uploadDocumentFile(String fileGuid,String docGuid,String docStepId,File filePath,String userId,String authToken,JsonCallback callback);
    }

}
