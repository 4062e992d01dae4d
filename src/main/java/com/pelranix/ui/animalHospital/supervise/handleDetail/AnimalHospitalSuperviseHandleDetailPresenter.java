/*
 * Connects the detail fragment and the activity's empty overlay to the network model.
 * getSuperviseForm saves its guid and sid, requests the form with the logged-in user's id and
 * token, and sends the result to the fragment or an error state to the overlay. handle_supervise
 * submits the record and, on success, broadcasts a list refresh before telling the fragment. Two
 * bus events let other screens either replace the checker list or reload the form.
 */
package com.pelranix.ui.animalHospital.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class  AnimalHospitalSuperviseHandleDetailPresenter extends BasePresenter implements AnimalHospitalSuperviseHandleDetailContract.Presenter {

    private final AnimalHospitalSuperviseHandleDetailContract.Model mModel;
    private final AnimalHospitalSuperviseHandleDetailContract.View mView;
    private final AnimalHospitalSuperviseHandleDetailContract.EmptyView mEmptyView;
    private String guid;
    private String sid;

    private List<Checker> checkers;

    public AnimalHospitalSuperviseHandleDetailPresenter(AnimalHospitalSuperviseHandleDetailContract.View view, AnimalHospitalSuperviseHandleDetailContract.EmptyView emptyView) {
        this.mModel = new AnimalHospitalSuperviseHandleDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers with the fragment at construction, so the view has its presenter before any
        // call is made.
        this.mView.setPresenter(this);

        // Another screen posts the chosen checkers under this key; the payload is cast to a
        // Checker list without checking.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object checker) throws Exception {
                checkers = (List<Checker>) checker;
                mView.showVet(checkers);
            }
        });
        // Reloads with the guid and sid saved by the last getSuperviseForm call; before any call
        // both are null.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object checker) throws Exception {
                getSuperviseForm(guid,sid);
            }
        });

    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid,
                                 String sid) {
        // Saved so the refresh event can repeat this request.
        this.guid = guid;
        this.sid = sid;
        // The subscription is added to mRxManager together with the presenter's other
        // subscriptions.
        mRxManager.add(mModel.getSuperviseForm("8","", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                // A ret of 0 counts as success: the fragment gets the record and the overlay is
                // hidden; any other ret shows the no-data state.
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
        }, e -> {
            // A thrown error shows the same state as a null response.
            mEmptyView.showErrorLayout(1);
            e.printStackTrace();
        }));
    }

    @Override
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    // The list screen is told to refresh before the fragment closes the activity
                    // in submitSuccesss.
                    mRxManager.post("refresh_supervise_handle_list", "refresh");
                    mView.submitSuccesss();
                } else {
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
