/*
 * Coordinates the detail screen. getSuperviseForm loads a record and routes the result to the
 * fragment View and the activity's EmptyView, while handle_supervise confirms a record and reports
 * the outcome to the View. Subscriptions and the two bus listeners registered in the constructor
 * are held by mRxManager from BasePresenter. The last guid and sid are kept so that a "refresh"
 * event reloads the same record.
 */
package com.pelranix.ui.organization.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Supervise;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 监管处理详情presenter
 */

public class OrganizationSuperviseHandleDetailPresenter extends BasePresenter implements OrganizationSuperviseHandleDetailContract.Presenter {
    private final OrganizationSuperviseHandleDetailContract.Model mModel;
    private final OrganizationSuperviseHandleDetailContract.View mView;
    private final OrganizationSuperviseHandleDetailContract.EmptyView mEmptyView;

    private List<Checker> checkers;
    private String guid, sid;

    public OrganizationSuperviseHandleDetailPresenter(OrganizationSuperviseHandleDetailContract.View mView, OrganizationSuperviseHandleDetailContract.EmptyView mEmptyView) {
        mModel = new OrganizationSuperviseHandleDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Hands this presenter to the fragment at once, so the fragment has it before the activity
        // adds it.
        this.mView.setPresenter(this);

        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload is cast without a check; an object that is not a List fails here
                // with a ClassCastException.
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });

        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reuses the guid and sid from the last getSuperviseForm call; before any load
                // both are null.
                getSuperviseForm(guid, sid);
            }
        });
    }


    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        // Storing the arguments first lets a later "refresh" event repeat this exact request.
        this.guid = guid;
        this.sid = sid;
        // Type is fixed at "5" and code is empty; the user id and token are read from the
        // logged-in user at call time.
        mRxManager.add(mModel.getSuperviseForm("5", "", guid, sid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<Supervise>>() {
                    @Override
                    public void accept(ResultBean<Supervise> superviseResultBean) throws Exception {
                        if (superviseResultBean != null) {
                            // A ret of 0 means success: the checker list is cached, the form is
                            // shown, and then the empty layout is hidden.
                            if (superviseResultBean.getRet() == 0) {
                                checkers = superviseResultBean.getResult().getCheckerList();
                                mView.showData(superviseResultBean.getResult());
                                mEmptyView.hideEmptyLayout();
                            } else {
                                // 3: no data
                                mEmptyView.showErrorLayout(3);
                            }
                        } else {
                            // 1: network error
                            mEmptyView.showErrorLayout(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mEmptyView.showErrorLayout(1);
                        throwable.printStackTrace();
                    }
                })
        );
    }

    @Override
    public void handle_supervise(String guid) {
        // Credentials are read from the logged-in user in the same way as in getSuperviseForm.
        mRxManager.add(mModel.handle_supervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<Void>>() {
                    @Override
                    public void accept(ResultBean<Void> voidResultBean) throws Exception {
                        if (voidResultBean != null) {
                            if (voidResultBean.getRet() == 0) {
                                // Posting refresh_supervise_handle_list lets listeners subscribed
                                // to that tag reload before submitSuccesss finishes this screen.
                                mRxManager.post("refresh_supervise_handle_list", "refresh");
                                mView.submitSuccesss();
                            } else {
                                // A non-zero ret, a null response and a thrown error all end in
                                // submitFailed, which only shows a toast and leaves the screen
                                // open.
                                mView.submitFailed();
                            }
                        } else {
                            mView.submitFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.submitFailed();
                        throwable.printStackTrace();
                    }
                })
        );
    }
}
