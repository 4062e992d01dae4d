/*
 * Coordinates the job log edit screen. getJobLogDetail records the guid, fetches the log, and
 * either hands it to the view or reports a state to the empty view. submitJobLog validates the
 * fields and sends them with that guid. Both calls take the sender id and token from the logged-in
 * user and register their subscriptions with mRxManager. Because only a detail load sets guid, a
 * submit without one sends a null guid.
 */
package com.pelranix.ui.JobNote.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class JobNoteEditPresenter extends BasePresenter implements JobNoteEditContract.Presenter {

    private final JobNoteEditContract.Model mModel;
    private final JobNoteEditContract.View mView;
    private final JobNoteEditContract.EmptyView mEmptyView;
    /**
     * Set when an existing log is loaded, so submitJobLog updates it; null for a new log.
     */
    private String guid;

    public JobNoteEditPresenter(JobNoteEditContract.View view, JobNoteEditContract.EmptyView emptyView) {
        this.mModel = new JobNoteEditModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getJobLogDetail(String guid) {
        // The guid is stored before the request, so it is kept even if the load fails, and a later
        // submit still targets it.
        this.guid = guid;
        mRxManager.add(mModel.getJobLogDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().
                getLoginUser().getToken())
                .subscribe(bean -> {
                    // Outcomes map to empty-layout states: ret 0 shows the data and hides the
                    // layout, any other ret gives type 3, and a null bean or a thrown error gives
                    // type 1.
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, e -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void submitJobLog(String title, String content, String time, String extId, String type) {
        // When validation fails, checkData has already shown the reason, and neither a request nor
        // a dialog starts.
        if (checkData(title, content, time)) {
            mView.showWaitDialog(R.string.progress_submit);
            mRxManager.add(mModel.submitJobLog(guid, title, content, time, extId, type, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                    AppContext.getInstance().
                            getLoginUser().getToken())
                    .subscribe(result -> {
                        // Both branches hide the wait dialog before showing a message; only ret 0
                        // goes on to call onSuccess.
                        if (result.getRet() == 0) {
                            mView.hideWaitDialog();
                            mView.showMessage("提交成功");
                            mView.onSuccess();
                        } else {
                            mView.hideWaitDialog();
                            mView.showMessage("提交失败");
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        mView.hideWaitDialog();
                        mView.showMessage("提交失败");
                    }));
        }
    }

    private boolean checkData(String title, String content, String time) {
        // Fields are checked in the order title, content, time, and only the first empty one is
        // reported.
        if (StringUtils.isEmpty(title)) {
            mView.showMessage("请输入标题");
            return false;
        }
        if (StringUtils.isEmpty(content)) {
            mView.showMessage("请输入内容");
            return false;
        }
        if (StringUtils.isEmpty(time)) {
            mView.showMessage("请选择时间");
            return false;
        }
        return true;
    }
}
