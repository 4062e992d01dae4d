/*
 * Loads the next-step list for a document and submits the chosen step through NextModel. It
 * reports to two views: the fragment for data, messages and the wait dialog, and the activity's
 * empty layout for load state. getNextSetpList must run before gotoNext, because it stores the
 * document id that the submit sends. Subscriptions go through mRxManager, which also brings in the
 * picked-user event and posts the success events.
 */
package com.pelranix.ui.document.detail.next;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NextPresenter extends BasePresenter implements NextContract.Presenter {
    private final NextContract.View mView;
    private final NextContract.Model mModel;
    private final NextContract.EmptyView mEmptyView;
    /**
     * Set by getNextSetpList and reused by gotoNext.
     */
    private String id;

    public NextPresenter(NextContract.View fragment, NextContract.EmptyView view) {
        mModel = new NextModel();
        mView = fragment;
        mEmptyView = view;
        mView.setPresenter(this);
        // Picked users arrive as an event payload cast to a list of strings, and they go to the
        // fragment's receiver tags.
        mRxManager.on("select_email_user", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<String> list = (List<String>) o;
                mView.showReceiver(list);
            }
        });

    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getNextSetpList(String id) {
        this.id = id;
        mRxManager.add(mModel.getNextSetpList(id,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            // ret 0 shows the items and hides the empty layout. Any other ret sets state 3, and a
            // null result or an error sets state 1.
            if (result != null) {
                if (result.getRet() == 0) {
                    mView.showData(result.getResult().getItems());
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
    public void gotoNext(String guid, String stepType, String assigned, String assignedType, String nextStepId, String nextStepName, String receiever, String pWorkflowTaskId, String pWorkflowGuid, String pCreator, String pStandardDate, String pNote, String workflowSOpinionFormAddress) {
        // Only an empty step id is rejected; no dialog or request is started in that case.
        if ("".equals(nextStepId)) {
            mView.showMessage("请选择下一步步骤！");
            return;
        }
        mView.showWaitDialog(R.string.progress_submit);
        mRxManager.add(mModel.gotoNext(id, guid,
                stepType,
                assigned,
                assignedType,
                nextStepId,
                nextStepName,
                receiever,
                pWorkflowTaskId,
                pWorkflowGuid,
                pCreator,
                pStandardDate,
                pNote,
                workflowSOpinionFormAddress,String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            // On success the screen is closed first, then both events are posted and the toast is
            // shown. A non-zero ret only shows the failure message.
            if (result.getRet() == 0) {
                mView.onClose();
                mRxManager.post("go_to_next_success", "1");
                mRxManager.post("refresh_do_document","1");
                mView.showMessage("提交成功！");
            } else {
                mView.showMessage("提交失败！");
            }

        }, e -> {
            // The error path hides the dialog itself because completion is not signalled after an
            // error. Otherwise the completion action hides it.
            mView.hideWaitDialog();
            mView.showMessage("提交失败！");
        }, () -> mView.hideWaitDialog()));
    }

}
