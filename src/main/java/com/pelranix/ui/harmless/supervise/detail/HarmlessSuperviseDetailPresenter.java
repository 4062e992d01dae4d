/*
 * Drives the detail screen. getSuperviseForm fetches the record for the logged-in user and hands
 * it to the fragment, or sets an error state on the activity's empty layout. getSuperviseReport
 * and del reuse the guid saved by that first call. Every subscription goes into mRxManager, which
 * also delivers the "select_office_vet" event that replaces the shown checkers. The constructor
 * registers this presenter on the view, so creating it is all the wiring the activity needs.
 */
package com.pelranix.ui.harmless.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HarmlessSuperviseDetailPresenter extends BasePresenter implements HarmlessSuperviseDetailContract.Presenter {
    private final HarmlessSuperviseDetailContract.Model mModel = new HarmlessSuperviseDetailModel();
    private final HarmlessSuperviseDetailContract.View mView;
    private final HarmlessSuperviseDetailContract.EmptyView mEmptyView;
    private List<Checker> checkers;

    public HarmlessSuperviseDetailPresenter(HarmlessSuperviseDetailContract.View view, HarmlessSuperviseDetailContract.EmptyView mEmptyView) {
        this.mView = view;
        this.mEmptyView = mEmptyView;
        view.setPresenter(this);

        // Another screen posts the selected checkers here, and the cast assumes the posted object
        // is a List of Checker.
        mRxManager.on("select_office_vet", (Consumer<Object>) o -> {
            checkers = (List<Checker>) o;
            view.showVet(checkers);
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getSuperviseForm(String guid, String code) {
        // The guid is saved for getSuperviseReport and del, which take no guid of their own. The
        // parameter named code receives the activity's sid.
        this.guid = guid;
        // The licence type is fixed to "2" with an empty licence code. The user id and token are
        // read from the logged-in user at call time.
        mRxManager.add(mModel
                .getSuperviseForm("2", "", guid, code, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            checkers = bean.getResult().getCheckerList();
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // 3 = no data
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        // 1 = network error
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void getSuperviseReport() {
        // After any ret, the completion callback hides the dialog; on failure, the error callback
        // hides it instead.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    mView.toDownLoad(bean.getResult());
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
        mRxManager.add(ApiManager.getInstance().delSupervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    // Notifies "refresh" subscribers with "1" before showSuccess finishes the
                    // activity.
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


    /**
     * Set only by getSuperviseForm, and null until that method runs.
     */
    private String guid;
}
