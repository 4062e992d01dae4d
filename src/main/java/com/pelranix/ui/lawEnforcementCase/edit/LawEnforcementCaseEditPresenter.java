/*
 * Each request is subscribed through the base class's mRxManager and answers on the contract's
 * View, and only a loaded detail also reports success to the EmptyView. A ret of 0 counts as
 * success, and anything else shows the server's msg.
 */
package com.pelranix.ui.lawEnforcementCase.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.comm.utils.StringUtils;

/**
 * Loads the case to edit and submits the filled form.
 */
public class LawEnforcementCaseEditPresenter extends BasePresenter implements LawEnforcementCaseEditContract.Presenter {
    private final LawEnforcementCaseEditContract.Model mModel;
    private final LawEnforcementCaseEditContract.View mView;
    private final LawEnforcementCaseEditContract.EmptyView mEmptyView;

    /**
     * The model is built here, and the presenter hands itself to the view before anything is
     * requested.
     */
    public LawEnforcementCaseEditPresenter(LawEnforcementCaseEditContract.View view, LawEnforcementCaseEditContract.EmptyView emptyView) {
        this.mModel = new LawEnforcementCaseEditModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void getLawEnforcementCaseDetail(String id) {
        // A new case has no id and nothing to load.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        mRxManager.add(mModel.getLawEnforcementCaseDetail(AppContext.getInstance().getLoginUser().getToken(), id).subscribe(result -> {
            // A null result is ignored, so the view and overlay keep their state.
            if (result != null && result.getRet() == 0) {
                mView.showData(result.getResult());
                // Failure paths only show a message and do not call the empty view.
                mEmptyView.showSuccess();
            } else if (result != null) {
                mView.showMessage(result.getMsg());
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.showMessage("加载失败！");
        }));
    }

    @Override
    public void submit(LawEnforcementCase lawEnforcementCase) {
        // A case with no title is rejected before any request is made or the wait dialog is shown.
        if (StringUtils.isEmpty(lawEnforcementCase.getTitle())) {
            mView.showMessage("请输入案件名称！");
            return;
        }
        mView.showWaitDialog(R.string.progress_submit);
        mRxManager.add(mModel.lawEnforcementCaseSubmit(lawEnforcementCase, AppContext.getInstance().getLoginUser().getToken(),
                String.valueOf(AppContext.getInstance().getLoginUser().getId())).subscribe(result -> {
            // The wait dialog is hidden on every outcome, whether success, failure or a thrown
            // error, before any message is shown.
            mView.hideWaitDialog();
            if (result != null && result.getRet() == 0) {
                mView.showSuccess();
            } else {
                mView.showMessage(result == null ? "提交失败！" : result.getMsg());
            }
        }, throwable -> {
            throwable.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("提交失败！");
        }));
    }
}
