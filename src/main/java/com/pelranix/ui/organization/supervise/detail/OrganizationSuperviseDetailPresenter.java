/*
 * Backs the detail screen of a supervision inspection form by loading the form, generating its
 * report and deleting it, and passes each outcome to a View and an EmptyView. The constructor
 * registers itself with the view and listens for "select_office_vet" events. getSuperviseForm
 * stores the form guid, and getSuperviseReport and del later reuse it, so the form must be loaded
 * before either of them targets it. Every request reads the login user's id and token from
 * AppContext, and its subscription is added to mRxManager.
 */
package com.pelranix.ui.organization.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 畜牧兽医机构登录-经办监督检查表-基本信息Presenter
 *
 */
public class OrganizationSuperviseDetailPresenter extends BasePresenter implements OrganizationSuperviseDetailContract.Presenter {

    private final OrganizationSuperviseDetailContract.Model mModel;
    private final OrganizationSuperviseDetailContract.View mView;
    private final OrganizationSuperviseDetailContract.EmptyView mEmptyView;
    /**
     * Holds the checker list, replaced either by a "select_office_vet" event or by a successful
     * form load.
     */
    private List<Checker> checkers;
    /**
     * Set only by getSuperviseForm, and null until that runs.
     */
    private String guid;

    public OrganizationSuperviseDetailPresenter(OrganizationSuperviseDetailContract.View view,
                                                OrganizationSuperviseDetailContract.EmptyView emptyview) {
        this.mModel = new OrganizationSuperviseDetailModel();
        this.mView = view;
        this.mEmptyView = emptyview;
        view.setPresenter(this);
        // The event payload must be a List<Checker>, because any other type fails the unchecked
        // cast when it is assigned.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkers = (List<Checker>) o;
                view.showVet(checkers);
            }
        });
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        this.guid = guid;
        // The fixed "5" and empty string come first, ahead of the form guid, sid, the user id
        // turned into a String, and the token.
        mRxManager.add(mModel.getSuperviseForm("5", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        // A ret of 0 means success: the checkers are kept and the overlay hidden.
                        // Any other ret shows error layout 3, while a null result or a stream
                        // error shows layout 1.
                        if (result.getRet() == 0) {
                            checkers = result.getResult().getCheckerList();
                            mView.showData(result.getResult());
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
    public void getSuperviseReport() {
        // The dialog opens before the request. Only the error handler and the completion handler
        // close it.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            // The report payload goes straight to the view for download.
                            mView.toDownLoad(result.getResult());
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
                }, () -> {
                    mView.hideWaitDialog();
                }));
    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            // Posting "refresh" lets other subscribers on the bus reload after the
                            // form is removed.
                            mRxManager.post("refresh", "1");
                            mView.showSuccess();
                        } else {
                            mView.showMessage("删除失败");
                        }
                    }
                }, e -> {
                    mView.showMessage("删除失败");
                }, () -> {
                }));
    }
}
