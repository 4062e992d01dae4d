/*
 * Loads one safe-production form and runs the report, delete and confirm actions on it through
 * ApiManager. Each Rx subscription is added to mRxManager. getSuperviseForm records guid, and the
 * other three requests reuse it, so a form must be loaded first. Results go to the fragment
 * through View, and load states go to the activity through EmptyView. Each request carries the
 * logged-in user's id and token.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import java.util.List;

/**
 * 兽药安全生产详情 presenter
 */

public class VeterinaryMedicinesFactorySafeProductDetailPresenter extends BasePresenter implements VeterinaryMedicinesFactorySafeProductDetailContract.Presenter {

    private final VeterinaryMedicinesFactorySafeProductDetailContract.View mView; // V层的接口，用于连接V，操作UI
    private final VeterinaryMedicinesFactorySafeProductDetailContract.EmptyView mEmptyView;

    private List<Checker> checkers;

    /**
     * Overwritten by every getSuperviseForm call, including the reload after confirmation.
     */
    private String guid;// supervise_form_guid

    /**
     * 通过构造器，将V层和P层连接起来
     *
     * @param view:         V层
     * @param emptyView
     */
    public VeterinaryMedicinesFactorySafeProductDetailPresenter(VeterinaryMedicinesFactorySafeProductDetailContract.View view, VeterinaryMedicinesFactorySafeProductDetailContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Hands this presenter to the view at construction time.
        mView.setPresenter(this);
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getSuperviseForm(String guid, String sid) {
        this.guid = guid;
        mRxManager.add(ApiManager.getInstance().getSafeProductSuperviseForm("16",
                guid,
                sid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(
                bean -> {
                    // Three outcomes: ret 0 shows the form and hides the empty layout; any other
                    // ret shows error type 3; a null bean or a stream error shows type 1.
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            checkers = bean.getResult().getCheckerList();
                            // The form is drawn before the empty layout is hidden, so the screen
                            // revealed is already filled.
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                },
                (e) -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }
        ));
    }

    @Override
    public void getSuperviseReport() {
        // The wait dialog closes only in the error and completion callbacks, not in onNext. A
        // non-zero ret therefore shows the failure message while the dialog stays up until
        // completion.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(ApiManager.getInstance().getSafeReport(
                guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(
                bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.toDownLoad(bean.getResult());
                        } else {
                            mView.showMessage("报表生成失败");
                        }
                    } else {
                        mView.showMessage("报表生成失败");
                    }
                },
                (e) -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    e.printStackTrace();
                },
                () -> {
                    mView.hideWaitDialog();
                }
        ));
    }

    @Override
    public void del() {
        // A null bean shows nothing. Only a non-zero ret or a stream error shows the
        // delete-failure message.
        mRxManager.add(ApiManager.getInstance().delSafe(
                guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(
                bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.showDelSuccess(); // 删除成功
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                },
                (e) -> {
                    mView.showMessage("删除失败");
                },
                () -> {
                }
        ));
    }

    @Override
    public void confirmSafeResults() {
        mRxManager.add(ApiManager.getInstance().confirmSafeResults(
                guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(
                bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            // Posts "refresh" with "1" to any subscriber on that tag. It then
                            // reloads this form so the checker statuses and the confirm button
                            // reflect the confirmation.
                            mRxManager.post("refresh", "1");
                            // The reload passes an empty sid, not the sid the activity used for
                            // the first load.
                            getSuperviseForm(guid, "");
                            mView.showMessage("办理成功");
                        } else {
                            mView.showMessage("办理失败");
                        }
                    }
                },
                (e) -> {
                    mView.showMessage("办理失败");
                },
                () -> {
                }
        ));

    }


}
