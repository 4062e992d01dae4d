/*
 * Drives the detail screen. Each operation reads the login user's id and token from AppContext,
 * calls the model, and registers the subscription with mRxManager from BasePresenter. Load results
 * go both to the fragment (data) and to the activity's empty view (success or "加载失败"), while
 * submissions report only to the fragment, with a wait dialog around the request. A submit is
 * validated by handling type first and nothing is sent when any check fails.
 */
package com.pelranix.ui.slaughter.quarantineDeclare.detail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class ButcherQuarantineDeclareDetailPresenter extends BasePresenter implements ButcherQuarantineDeclareDetailContract.PresenterImpl{

    private final ButcherQuarantineDeclareDetailContract.ViewImpl mView;
    private final ButcherQuarantineDeclareDetailContract.EmptyView mEmptyView;
    private final ButcherQuarantineDeclareDetailContract.ModelImpl mModel;

    public ButcherQuarantineDeclareDetailPresenter(ButcherQuarantineDeclareDetailContract.ViewImpl view, ButcherQuarantineDeclareDetailContract.EmptyView emptyView) {
        mModel = new ButcherQuarantineDeclareDetailModel();
        mView = view;
        mEmptyView = emptyView;
        // Registers itself with the view here, so the fragment's mPresenter is set as soon as this
        // constructor runs.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getButcherQuarantineDeclarationDetail(String id) {
        mRxManager.add(mModel.getButcherQuarantineDeclarationDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            // Only a non-null response with ret 0 counts as success; other responses and errors
            // show the failure on the empty layout.
            if (bean != null && bean.getRet() == 0){
                mView.showData(bean.getResult());
                mEmptyView.showSuccess();
            } else {
                mEmptyView.showError("加载失败");
            }
        }, e -> {
            mEmptyView.showError("加载失败");
        }));
    }

    @Override
    public void handleButcherQuarantineDeclaration(String id, String handle, String content, String bookTime) {
        // An empty handle stops at once. For "受理", bookTime and content are both checked, each
        // with its own message, so two toasts can appear. For "不受理" only content is needed, and
        // any other handle value passes unchecked. Example: "受理" with a date and empty content
        // gives one message, "请输入检疫地点", and no request.
        if (StringUtils.isEmpty(handle)) {
            mView.showMessage("请选择受理类型");
        } else {
            boolean isOk = true;
            if (handle.equals("受理")) {
                if (StringUtils.isEmpty(bookTime)) {
                    mView.showMessage("请选择指派时间");
                    isOk = false;
                }
                if (StringUtils.isEmpty(content)) {
                    mView.showMessage("请输入检疫地点");
                    isOk = false;
                }
            } else if (handle.equals("不受理")) {
                if (StringUtils.isEmpty(content)) {
                    mView.showMessage("请输入不受理理由");
                    isOk = false;
                }
            }
            if (isOk) {
                // Shown only after validation passes, so a submit that fails validation shows no
                // dialog.
                mView.showWaitDialog(R.string.progress_submit);
                mRxManager.add(mModel.handleButcherQuarantineDeclaration(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), handle, content, bookTime, AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean -> {
                            // A null response skips both submitSuccess and submitError and only
                            // hides the dialog.
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    mView.submitSuccess();
                                }
                                else{
                                    mView.submitError(bean.getMsg());
                                }
                            }
                            // Hidden after the result callback, so on success the dialog is still
                            // up while submitSuccess starts the reload.
                            mView.hideWaitDialog();
                        }, e -> {
                            mView.hideWaitDialog();
                            mView.submitError("提交失败");
                        }));
            }
        }
    }

    @Override
    public void getButcherQuarantineHandleDetail(String id) {
        mRxManager.add(mModel.getButcherQuarantineHandleDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // A failed or non-zero response only prints the error, and the result panel
                    // keeps its current text.
                    if (bean != null && bean.getRet() == 0) {
                        mView.showHandleData(bean.getResult());
                    }
                }, Throwable::printStackTrace));
    }
}
