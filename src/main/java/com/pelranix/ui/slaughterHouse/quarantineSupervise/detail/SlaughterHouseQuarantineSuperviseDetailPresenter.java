/*
 * Loads one supervise form for the detail screen, requests a report for it, and deletes it,
 * turning each server reply into calls on a View and an EmptyView. The constructor builds its own
 * model and registers the presenter with the view. getSuperviseForm stores the guid that
 * getSuperviseReport and del later send, so it must run first or they send null. Subscriptions and
 * events go through the inherited mRxManager.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import java.util.List;

public class SlaughterHouseQuarantineSuperviseDetailPresenter extends BasePresenter implements SlaughterHouseQuarantineSuperviseDetailContract.Presenter {

    private final SlaughterHouseQuarantineSuperviseDetailContract.Model mModel;
    private final SlaughterHouseQuarantineSuperviseDetailContract.View mView;
    private final SlaughterHouseQuarantineSuperviseDetailContract.EmptyView mEmptyView;
    /**
     * Replaced by each select_office_vet event and by each successful form load.
     */
    private List<Checker> checkers;
    private String guid;

    public SlaughterHouseQuarantineSuperviseDetailPresenter(SlaughterHouseQuarantineSuperviseDetailContract.View mView,
                                                            SlaughterHouseQuarantineSuperviseDetailContract.EmptyView emptyView) {
        this.mModel = new SlaughterHouseQuarantineSuperviseDetailModel();
        this.mView = mView;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
        // Another screen posts the chosen vets under select_office_vet, and the payload is cast to
        // a Checker list and pushed straight to the view.
        mRxManager.on("select_office_vet", object -> {
            checkers = (List<Checker>) object;
            mView.showVet(checkers);
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        // Kept for getSuperviseReport and del, which take no guid of their own.
        this.guid = guid;
        mRxManager.add(mModel.getSuperviseForm("3", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // A null bean and a thrown error both give error layout 1, and a non-zero ret
                    // gives layout 3; only ret 0 shows the data and hides the empty layout.
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            checkers = bean.getResult().getCheckerList();
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void getSuperviseReport() {
        // The dialog is hidden only in the error and completion callbacks, so after a reply it
        // closes when the stream completes.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(beans -> {
                    if (beans != null) {
                        if (beans.getRet() == 0) {
                            mView.toDownLoad(beans.getResult());
                        } else {
                            mView.showMessage("报表生成失败");
                        }
                    } else {
                        mView.showMessage("报表生成失败");
                    }
                }, throwable -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    throwable.printStackTrace();
                }, () -> mView.hideWaitDialog()));
    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(beans -> {
                    if (beans != null) {
                        if (beans.getRet() == 0) {
                            // Posting refresh notifies subscribers of that event before the view
                            // reports success.
                            mRxManager.post("refresh", "1");
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, throwable -> {
                    mView.showMessage("删除失败");
                }, () -> {
                }));
    }
}
