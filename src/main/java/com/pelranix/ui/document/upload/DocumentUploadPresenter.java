/*
 * Connects an upload view to DocumentUploadModel. On construction it registers itself with the
 * view and captures the logged-in user's id and token. Each upload request is then forwarded to
 * the model with those stored credentials appended.
 */
package com.pelranix.ui.document.upload;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.callback.JsonCallback;

import java.io.File;

public class DocumentUploadPresenter extends BasePresenter implements DocumentUploadContract.Presenter {

    private DocumentUploadContract.Model mModel;
    private final DocumentUploadContract.View mView;
    private String userId = "";
    private String token;

    public DocumentUploadPresenter(DocumentUploadContract.View view) {
        super();
        this.mModel = new DocumentUploadModel();
        this.mView = view;
        mView.setPresenter(this);
        // Both values are read only here, so a later change of login user is not seen by this
        // presenter; the numeric id is turned to text with String.valueOf.
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
    }

    private boolean checkData(String title, String content) {
        if (title.toString().trim().length() == 0) {
            mView.showMessage("请输入姓名或QQ号");
            return false;
        } else if (content.toString().trim().length() == 0) {
            mView.showMessage("请输入反馈意见");
            return false;
        }
        return true;
    }

    @Override
    public void uploadDocumentFile2(String fileGuid,String docGuid,String docStepId,File filePath, JsonCallback callback) {
        mModel.uploadDocumentFile(fileGuid,docGuid, docStepId, filePath, userId, token, callback);
    }
    @Override
    public void onDetached() {
        super.onDetached();
    }
}
