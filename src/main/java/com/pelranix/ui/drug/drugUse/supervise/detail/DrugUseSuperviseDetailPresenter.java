/*
 * Drives the supervise-detail screen: it loads one supervise form, asks for a report to download,
 * and deletes the record, passing results to the view and empty view. getSuperviseForm stores the
 * guid that getSuperviseReport and del later send, so it must run first. Every subscription is
 * added to mRxManager, and the constructor also listens on it for a chosen-checker list. The
 * checker list is shared state, replaced either by that event or by a loaded form.
 */
package com.pelranix.ui.drug.drugUse.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.ui.empty.EmptyLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DrugUseSuperviseDetailPresenter extends BasePresenter implements DrugUseSuperviseDetailContract.Presenter {

    private final DrugUseSuperviseDetailContract.Model mModel;
    private final DrugUseSuperviseDetailContract.View mView;
    private final DrugUseSuperviseDetailContract.EmptyView mEmptyView;
    /**
     * Replaced by whichever comes last, a "select_office_vet" event or a successful form load.
     */
    private List<Checker> checkers;
    private String guid;
    public DrugUseSuperviseDetailPresenter(DrugUseSuperviseDetailContract.View view, DrugUseSuperviseDetailContract.EmptyView emptyView) {
        mModel = new DrugUseSuperviseDetailModel();
        this.mView = view;
        // Registers this presenter with the view, so the view is set up inside this constructor.
        this.mView.setPresenter(this);
        this.mEmptyView = emptyView;

        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // The event payload is cast without a check and must be a List<Checker>.
                checkers = (List<Checker>) obj;
                mView.showVet(checkers);
            }
        });
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getSuperviseForm(String guid, String sid) {
        // Saved for the later report and delete requests, which take no guid argument.
        this.guid = guid;
        // The fixed type "7" and an empty index are passed through as they are.
        mRxManager.add(mModel.getSuperviseForm("7", "", guid, sid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            checkers = bean.getResult().getCheckerList();
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // A reply with a non-zero ret shows error type 3, while a null reply
                            // or a thrown error shows the network error layout.
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(EmptyLayout.NETWORK_ERROR);
                    }
                }, e -> {
                    mEmptyView.showErrorLayout(EmptyLayout.NETWORK_ERROR);
                    e.printStackTrace();
                })
        );
    }

    @Override
    public void getSuperviseReport() {
        // The wait dialog is closed only in the error and completion callbacks, so a failure
        // message from onNext is shown while the dialog is still up.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            mView.toDownLoad(bean.getResult());
                        } else {
                            mView.showMessage("报表生成失败");
                        }
                    } else {
                        mView.showMessage("报表生成失败");
                    }
                }, e -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    e.printStackTrace();
                }, () -> mView.hideWaitDialog())
        );
    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            // "refresh" is posted before showSuccess so that listeners can reload
                            // their lists.
                            mRxManager.post("refresh", "1");
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, e -> {
                    // A failed delete only shows a message; the completion callback does nothing.
                    mView.showMessage("删除失败");
                }, () -> {

                }));
    }

}
