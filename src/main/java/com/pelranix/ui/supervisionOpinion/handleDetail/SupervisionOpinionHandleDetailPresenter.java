/*
 * Coordinates the handle-detail screen. getSuperviseForm stores guid and sid, requests the form
 * with the logged-in user's id and token, and routes the outcome to the View for content and to
 * the EmptyView for the overlay state. handle_supervise confirms a record and, on success, posts
 * refresh_supervise_handle_list before telling the View. Two bus events registered in the
 * constructor feed back in: select_office_vet replaces the shown checkers, and refresh reloads
 * with the last stored guid and sid. Subscriptions are added to mRxManager.
 */
package com.pelranix.ui.supervisionOpinion.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SupervisionOpinionHandleDetailPresenter extends BasePresenter implements SupervisionOpinionHandleDetailContract.Presenter {

    private final SupervisionOpinionHandleDetailContract.Model mModel;
    private final SupervisionOpinionHandleDetailContract.View mView;
    private final SupervisionOpinionHandleDetailContract.EmptyView mEmptyView;
    private List<Checker> checkers;
    private String guid,sid;

    public SupervisionOpinionHandleDetailPresenter(SupervisionOpinionHandleDetailContract.View mView, SupervisionOpinionHandleDetailContract.EmptyView mEmptyView) {
        mModel = new SupervisionOpinionHandleDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registering with the view here lets the view call the presenter as soon as construction
        // finishes.
        this.mView.setPresenter(this);

        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Unchecked cast: the payload must be a List of Checker, or reading its elements
                // as Checker later throws ClassCastException.
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reuses the guid and sid from the last getSuperviseForm call; before any such
                // call both are null.
                getSuperviseForm(guid,sid);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getSuperviseForm(String guid,String sid) {
        // Stored so the refresh event can repeat this exact request.
        this.guid = guid;
        this.sid = sid;
        // Outcomes: ret 0 shows the data and hides the overlay, any other ret passes 3 to
        // showErrorLayout, and a null bean or a failed request passes 1.
        mRxManager.add(mModel
                .getSuperviseForm("1", "", guid, sid,
                        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                        AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    // Kept so the presenter holds the loaded checkers alongside
                                    // any list later set by select_office_vet.
                                    checkers = bean.getResult().getCheckerList();
                                    // A null result makes the line above throw; RxJava routes that
                                    // to the error handler below, so the overlay gets 1.
                                    mView.showData(bean.getResult());
                                    mEmptyView.hideEmptyLayout();
                                } else
                                    mEmptyView.showErrorLayout(3);
                            } else
                                mEmptyView.showErrorLayout(1);
                        },
                        e -> {
                            mEmptyView.showErrorLayout(1);
                            e.printStackTrace();
                        }));
    }

    @Override
    public void handle_supervise(String guid) {
        // No overlay change here; every outcome reaches the View as submitSuccesss or
        // submitFailed.
        mRxManager.add(mModel.handle_supervise( guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0){
                                    // Posted before submitSuccesss, which finishes the activity.
                                    mRxManager.post("refresh_supervise_handle_list","refresh");
                                    mView.submitSuccesss();
                                }
                                else mView.submitFailed();
                            } else
                                mView.submitFailed();
                        },
                        e -> {
                            mView.submitFailed();
                            e.printStackTrace();
                        }));
    }
}
