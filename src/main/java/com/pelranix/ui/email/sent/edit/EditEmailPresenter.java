/*
 * Keeps the attachment list for the compose screen and turns view actions into a send request. The
 * constructor registers with the view, reads the logged-in user's id and token once, and
 * subscribes to two receiver-selection events that fill the receiver field. sentEmail validates
 * the input, shows the wait dialog and sends the URLs of id-0 attachments through the model. On
 * the result it hides the dialog and shows a toast, and it closes the screen on success.
 */
package com.pelranix.ui.email.sent.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.FileModel;
import com.lzy.okgo.db.UploadManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class EditEmailPresenter extends BasePresenter implements EditEmailContract.Presenter {
    private EditEmailContract.Model mModel;
    private final EditEmailContract.View mView;
    private ArrayList<FileModel> arrayFiles = new ArrayList<>();
    private String userId = "";
    private UploadManager uploadManager;
    private String token;

    public EditEmailPresenter(EditEmailContract.View view) {
        this.mModel = new EditEmailModel();
        this.mView = view;
        view.setPresenter(this);
        this.uploadManager = UploadManager.getInstance();
        // A logged-in user is needed when the presenter is built; the id and token stay fixed for
        // the presenter's lifetime.
        userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token = AppContext.getInstance().getLoginUser().getToken();
        mRxManager.on("select_department", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // The event payload is cast unchecked to a list of names, which showReceiver joins
                // into the receiver field.
                List< String> userNames =(List< String> )o;
                mView.showReceiver(userNames);
            }
        });
        mRxManager.on("select_email_user", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                List< String> userNames =(List< String> )o;
                mView.showReceiver(userNames);
            }
        });

    }

    private boolean checkData(String title, String receiver) {
        if (title.toString().trim().length() == 0) {
            mView.showMessage("请输入标题");
            return false;
        }
        if (receiver.toString().trim().length() == 0){
            mView.showMessage("请输入收件人");
            return false;
        }
        return true;
    }

    @Override
    public void sentEmail(String receiver, String title, String content, ArrayList<FileModel> files) {
        if (checkData(title,receiver)) {
            mView.showWaitDialog(R.string.progress_submit);
            ArrayList<String> urls=new ArrayList<>();
            // Only files with id 0 are sent, as URL strings; the fragment gives every picked file
            // id 0 and its local path, so three picks yield three paths.
            for (FileModel file :files) {
                if(file.getId()==0){
                    urls.add(file.getFileUrl());
                }
            }
            mRxManager.add(mModel.sentEmail(receiver,title,content,urls, userId,token).subscribe(bean -> {
                // A ret of 0 counts as success. Any other value, or an error from the stream,
                // hides the dialog and shows the same failure toast.
                if(bean.getRet()==0){
                    mView.hideWaitDialog();
                    mView.showMessage("提交成功");
                    mView.onSuccess();
                }else{
                    mView.hideWaitDialog();
                    mView.showMessage("提交失败");
                }
            }, e -> {
                e.printStackTrace();
                mView.hideWaitDialog();
                mView.showMessage("提交失败");
            }));
        }
    }

    @Override
    public void addFiles(ArrayList<FileModel> files) {
        boolean isAdd = true;
        for (int i = 0; i < files.size(); i++) {
            isAdd = true;
            // Each incoming file is compared by equals against the held list, which grows inside
            // the outer loop, so a file repeated within one batch is added once.
            for (int j = 0; j < arrayFiles.size(); j++) {
                if (files.get(i).equals(arrayFiles.get(j))) {
                    isAdd = false;
                }
            }
            if (isAdd) {
                arrayFiles.add(files.get(i));
            }
        }
        mView.showFiles(arrayFiles);
    }

    @Override
    public void removeFiles(FileModel file) {
        arrayFiles.remove(file);
        mView.showFiles(arrayFiles);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
