/*
 * Loads a job log and routes the outcome. It asks the model for the log with the logged-in user's
 * id and token. On result code 0 it passes the log to the view and hides the empty layout. Any
 * other code sets empty-layout type 3 for no data, and a null response sets type 1 for a network
 * error. The subscription is added to the inherited mRxManager.
 */
package com.pelranix.ui.JobNote.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

/**
 * JobNoteDetailPresenter
 */
public class JobNoteDetailPresenter extends BasePresenter implements JobNoteDetailContract.Presenter {


    private final JobNoteDetailContract.View mView;
    /**
     * 空视图接口
     */
    private final JobNoteDetailContract.EmptyView mEmptyView;

    private final JobNoteDetailContract.Model mModel;

    public JobNoteDetailPresenter(JobNoteDetailContract.View view, JobNoteDetailContract.EmptyView emptyView) {
        mModel = new JobNoteDetailModel();
        mView = view;
        mEmptyView = emptyView;
        // This completes the two-way link, so the view can call back into this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getLawDetail(String guid) {
        mRxManager.add(mModel.getJobLogDetail(guid
                , String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(worksBeanResponseMessage -> {
                    if (worksBeanResponseMessage != null) {
                        if (worksBeanResponseMessage.getRet()==0) {
                            mView.showData(worksBeanResponseMessage.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // 3：无数据
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        // 1：网络错误
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
                    // A failed request shows the same network-error type 1 as a null response.
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();

                }));
    }

}
