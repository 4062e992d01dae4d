/*
 * Drives the detail screen. It turns view requests into model calls that carry the logged-in
 * user's id and token, subscribes to the results, and routes them back to the fragment or to the
 * activity's empty view. Every subscription is registered with mRxManager from the base class.
 * Submissions are checked locally first and are sent only when every required field for the chosen
 * decision is filled.
 */
package com.pelranix.ui.animalQuarantine.detail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class AnimalQuarantineDetailPresenter extends BasePresenter implements AnimalQuarantineDetailContract.PresenterImpl {
    private final AnimalQuarantineDetailContract.ModelImpl mModel;
    private final AnimalQuarantineDetailContract.ViewImpl mView;
    private final AnimalQuarantineDetailContract.EmptyView mEmptyView;

    public AnimalQuarantineDetailPresenter(AnimalQuarantineDetailContract.ViewImpl view, AnimalQuarantineDetailContract.EmptyView emptyView) {
        mModel = new AnimalQuarantineDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getAnimalQuarantineDetail(String id) {
        // A response with ret 0 counts as success. Any other ret reports a load error, a null
        // response is ignored, and a stream error marks the screen as a network failure.
        mRxManager.add(mModel.getAnimalQuarantineDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null)
                if (bean.getRet() == 0) {
                    mView.showData(bean.getResult());
                    mEmptyView.showSuccess();
                } else {
                    mEmptyView.showError("数据加载失败！");
                }
        }, e -> {
            mEmptyView.showNetError();
            e.printStackTrace();
        }));
    }

    @Override
    public void handleAnimalQuarantine(String guid, String handle, String opinion, String date) {
        if (StringUtils.isEmpty(handle)) {
            mView.showMessage("请选择受理类型");
        } else {
            // flag starts true and each missing field clears it. For example, accept with both
            // date and opinion empty shows both prompts and sends nothing.
            boolean flag = true;
            if (handle.equals("受理")) {
                if (StringUtils.isEmpty(date)) {
                    mView.showMessage("请选择指派时间");
                    flag = false;
                }
                if (StringUtils.isEmpty(opinion)) {
                    mView.showMessage("请输入检疫地点");
                    flag = false;
                }
            } else if (handle.equals("不受理")) {
                if (StringUtils.isEmpty(opinion)) {
                    mView.showMessage("请输入不受理理由");
                    flag = false;
                }
            }

            if (flag) {
                // Both callbacks hide the dialog, including when the response itself is null.
                mView.showWaitDialog(R.string.progress_submit);
                mRxManager.add(mModel.handleAnimalQuarantine(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), handle, opinion, date, AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
                    if (bean != null)
                        if (bean.getRet() == 0) {
                            mView.submitSuccess();
                        } else {
                            mView.submitError(bean.getMsg());
                        }
                    mView.hideWaitDialog();
                }, e -> {
                    mView.hideWaitDialog();
                    mView.submitError("提交失败");
                }));
            }

        }

    }

    @Override
    public void getAnimalQuarantineHandleDetail(String guid) {
        // Only ret 0 updates the view; other codes are dropped silently and stream errors are only
        // logged.
        mRxManager.add(mModel.getAnimalQuarantineHandleDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null)
                if (bean.getRet() == 0) {
                    mView.showHandleData(bean.getResult());
                }
        }, Throwable::printStackTrace));
    }
}
