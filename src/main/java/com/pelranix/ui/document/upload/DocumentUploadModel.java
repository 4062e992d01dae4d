/*
 * Implements the upload model by forwarding each call unchanged to the ApiManager singleton; the
 * Observable variant has no fileGuid, while the callback variant passes fileGuid and hands the
 * given JsonCallback on.
 */
package com.pelranix.ui.document.upload;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.callback.JsonCallback;

import io.reactivex.Observable;

import java.io.File;

public class DocumentUploadModel implements DocumentUploadContract.Model {

    @Override
    public Observable<ResultBean<Void>> uploadDocumentFile(String docGuid, String docStepId, File filePath, String userId, String authToken) {
        return ApiManager.getInstance().uploadDocumentFile(docGuid,docStepId,filePath,userId,authToken);
    }

    @Override
    public void uploadDocumentFile(String fileGuid, String docGuid, String docStepId, File filePath, String userId, String authToken,JsonCallback callback) {
        ApiManager.getInstance().uploadDocumentFile(fileGuid,docGuid,docStepId,filePath,userId,authToken,callback);
    }
}
