/*
 * Keeps the upload form's state between view and model: the video path, which setPath stores after
 * mp4 and size checks, and the receiver list. Receiver lists arrive through the
 * "select_office_vet" event on mRxManager, are merged without duplicate user GUIDs and sent back
 * to the view with showVet. Tag deletes and share-type changes remove receivers by index or clear
 * them all. editVideo validates path and title, joins receiver GUIDs, shows the wait dialog and
 * subscribes to the model upload. Success shows a toast and closes the view; failure shows a toast
 * and hides the dialog.
 */
package com.pelranix.ui.video.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoEditPresenter extends BasePresenter implements VideoEditContract.Presenter {
    private final VideoEditContract.Model mModel;
    private final VideoEditContract.View mView;
    private final VideoEditContract.EmptyView mEmptyView;
    private String guid;
    private String path;
    private List<Checker> checkers;

    public VideoEditPresenter(VideoEditContract.View view, VideoEditContract.EmptyView emptyView) {
        this.mModel = new VideoEditModel();
        checkers = new ArrayList<>();

        mView = view;
        mEmptyView = emptyView;
        // Gives the fragment its presenter before any of its click handlers can run.
        mView.setPresenter(this);

        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The event payload is cast to a Checker list without a check; a null payload adds
                // nothing, but the view is still refreshed.
                List<Checker> lst = (List<Checker>) o;

                if (lst != null) {
                    for (int i = 0; i < lst.size(); i++) {
                        boolean isAdd = false;
                        if (checkers.size() > 0) {
                            for (int j = 0; j < checkers.size(); j++) {
                                // Duplicates are found by user GUID; for example, existing [g1]
                                // plus incoming [g1, g2] leaves [g1, g2].
                                if (checkers.get(j).getUserGuid().equals(lst.get(i).getUserGuid())) {
                                    isAdd = true;
                                    break;
                                }
                            }
                        }
                        if (!isAdd) {
                            checkers.add(lst.get(i));
                        }
                    }
                }

                mView.showVet(checkers);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void editVideo(String title, String shareType, String content, String type, String id) {
        // Checked again on submit, so a file deleted after selection is rejected.
        if (path == null || !new File(path).exists()) {
            mView.showMessage("请选择上传的视频");
            return;
        }
        if (title.trim().length() == 0) {
            mView.showMessage("请输入标题");
            return;
        }

        String acceptor = "";
        if (checkers != null) {
            for (int i = 0; i < checkers.size(); i++) {
                // Builds "g1|g2|" and then drops the trailing bar to give "g1|g2"; with no
                // receivers acceptor stays empty.
                acceptor += checkers.get(i).getUserGuid() + "|";
            }
            if (acceptor.trim().length() > 0) {
                acceptor = acceptor.substring(0, acceptor.length() - 1);
            }
        }
        mView.showWaitDialog(R.string.progress_upload);
        mRxManager.add(mModel.editVideo(
                guid,
                title,
                shareType,
                content,
                type,
                acceptor,
                path,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            // Only a non-null result with ret 0 counts as success; a null bean, another code or a
            // stream error all show the failure toast and hide the dialog.
            if (bean != null) {
                if (bean.getRet() == 0) {
                    AppContext.showToast("上传成功！");
                    mView.showSuccess();
                    mView.hideWaitDialog();
                } else {
                    AppContext.showToast("上传失败！");
                    mView.hideWaitDialog();
                }
            } else {
                AppContext.showToast("上传失败！");
                mView.hideWaitDialog();
            }
        }, e -> {
            AppContext.showToast("上传失败！");
            e.printStackTrace();
            mView.hideWaitDialog();
        }));
    }

    @Override
    public void setPath(String url) {
        if (url.toString().trim().length() > 0) {
            // The extension is the text after the last dot, lower-cased; for example "/a/b.MP4"
            // gives "mp4". A path with no dot gives the whole path.
            String extr = url.substring(url.lastIndexOf(".")+1).toString().toLowerCase();
            if (extr.equals("mp4")) {
                File file = new File(url);
                // 201 * 1024 * 1024 = 210,763,776 bytes is the largest size kept; a rejected file
                // leaves any earlier path in place.
                if(file.length()>201*1024*1024){
                    mView.showMessage("文件大小不能超过200M");
                }else {
                    path = url;
                    // Only the name after the last slash is shown; for example "/a/b.mp4" shows
                    // "b.mp4".
                    String tmpPath = url.substring(url.lastIndexOf("/") + 1);
                    mView.showFileName(tmpPath);
                }
            } else {
                mView.showMessage("仅支持mp4格式视频");
            }
        }
    }

    @Override
    public void removeReceiver(int position) {
        checkers.remove(position);
    }

    @Override
    public void removeAllReceiver() {
        // Called when a share type without receivers is chosen, after the view has cleared its
        // tags.
        checkers.clear();
    }
}
