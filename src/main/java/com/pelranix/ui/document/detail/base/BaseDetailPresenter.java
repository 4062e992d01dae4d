/*
 * Submits the user's comment on a document step and turns the server's ret code into view actions.
 * When a comment is mandatory it rejects blank text before any request. Otherwise it shows a wait
 * dialog, sends the step id, comment, sgid and the logged-in user's id and token, and then either
 * moves to the next step, refreshes the list and closes, or reports failure.
 */
package com.pelranix.ui.document.detail.base;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ResultBean;

public class BaseDetailPresenter extends BasePresenter implements BaseDetailContract.Presenter {


    /**
     * Sent as the step id with every submission.
     */
    protected String stepId;

    protected BaseDetailContract.View mView;
    protected BaseDetailContract.EmptyView mEmptyView;


    /**
     * When true, a comment that is blank after trimming is refused before any request is sent.
     */
    protected boolean isMustEdit = false;

    /**
     * This constructor leaves mView and mEmptyView null, so submitComments cannot run on an
     * instance built this way.
     */
    BaseDetailPresenter() {

    }

    public BaseDetailPresenter(BaseDetailContract.View view, BaseDetailContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // The presenter registers itself with the view, so one constructor call wires both sides.
        mView.setPresenter(this);
    }



    @Override
    public void submitComments(String strComment, String sgid) {
        if (isMustEdit) {
            // Blank input is reported through the empty view, and the method returns without
            // showing a dialog or sending anything.
            if (strComment.toString().trim().length() == 0) {
                mEmptyView.showCommentError("请填写意见");
                return;
            }
        }
        mView.showWaitDialog(R.string.progress_submit);
        mRxManager.add(ApiManager.getInstance().submitComments(stepId, strComment, sgid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // A ret of 0 moves on to the next step; 1 posts "refresh_do_document" and
                    // closes the screen; any other value reports failure. The dialog is hidden
                    // only in the error or completion callback.
                    if (bean.getRet() == 0) {
                        mView.showMessage("提交成功！");
                        mView.onToNext();
                    } else if (bean.getRet() == 1) {
                        mView.showMessage("提交成功！");
                        mRxManager.post("refresh_do_document", "1");
                        mView.onClose();
                    } else {
                        mView.showMessage("提交失败！");
                    }
                }, e -> {
                    mView.hideWaitDialog();
                    mView.showMessage("提交失败！");
                }, () -> {
                    mView.hideWaitDialog();
                }));
    }

    boolean isHideCommentBar() {

        // Always false here, so the comment bar is never hidden by this base presenter.
        return false;
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }



}
