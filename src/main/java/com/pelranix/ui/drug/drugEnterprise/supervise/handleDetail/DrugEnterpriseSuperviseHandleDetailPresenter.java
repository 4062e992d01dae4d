/*
 * Loads one supervise form and confirms it, driving the fragment's data view and the activity's
 * empty view from the results. It also listens on mRxManager for two events: a picked checker
 * list, shown at once, and a refresh, which reloads with the last guid and sid. A load with ret 0
 * shows the data and hides the empty layout; other outcomes show error type 3 or 1.
 */
package com.pelranix.ui.drug.drugEnterprise.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DrugEnterpriseSuperviseHandleDetailPresenter extends BasePresenter implements DrugEnterpriseSuperviseHandleDetailContract.Presenter {

    private final DrugEnterpriseSuperviseHandleDetailContract.View mView;
    private final DrugEnterpriseSuperviseHandleDetailContract.EmptyView mEmptyView;
    private final DrugEnterpriseSuperviseHandleDetailContract.Model mModel;
    /**
     * Stored by each getSuperviseForm call so the refresh event can repeat the last request.
     */
    private String guid, sid;
    private List<Checker> checkers;

    public DrugEnterpriseSuperviseHandleDetailPresenter(DrugEnterpriseSuperviseHandleDetailContract.View view, DrugEnterpriseSuperviseHandleDetailContract.EmptyView emptyView) {
        mModel = new DrugEnterpriseSuperviseHandleDetailModel();
        mView = view;
        mEmptyView = emptyView;
        // Registering with the view here means the fragment holds this presenter from construction
        // on.
        mView.setPresenter(this);

        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload must be a List; this cast does not check the element type.
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });

        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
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
        this.guid = guid;
        this.sid = sid;
        // The user id and token are both read from the current login user at call time, so the
        // request uses whoever is logged in now.
        mRxManager.add(mModel.getSuperviseForm(
                "6", "", guid, sid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            checkers = bean.getResult().getCheckerList();
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // 3: no data
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        // 1: network error
                        mEmptyView.showErrorLayout(1);
                    }
                }, e -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            // The list refresh is posted before submitSuccesss, which finishes the
                            // activity, so the handled list is told to reload before the detail
                            // screen closes.
                            mRxManager.post("refresh_supervise_handle_list", "refresh");
                            mView.submitSuccesss();
                        } else {
                            // A non-zero ret, a null bean and a stream error all end in
                            // submitFailed, and no message from the server is shown.
                            mView.submitFailed();
                        }
                    } else {
                        mView.submitFailed();
                    }
                }, e -> {
                    mView.submitFailed();
                    e.printStackTrace();
                }));
    }

}
