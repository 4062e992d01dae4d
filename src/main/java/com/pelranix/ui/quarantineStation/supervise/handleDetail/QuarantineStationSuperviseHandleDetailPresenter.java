/*
 * Loads and confirms one supervise form for the fragment and drives the activity's status layout.
 * getSuperviseForm records guid and sid and sends the request, then either shows the result and
 * hides the status layout or shows an error state. handle_supervise sends the confirm and reports
 * success or failure to the fragment. Each subscription is added to mRxManager, and the
 * constructor passes it two consumers: one refreshes the checker list and the other re-runs the
 * last load.
 */
package com.pelranix.ui.quarantineStation.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class QuarantineStationSuperviseHandleDetailPresenter extends BasePresenter implements QuarantineStationSuperviseHandleDetailContract.Presenter {

    private final QuarantineStationSuperviseHandleDetailContract.Model mModel = new QuarantineStationSuperviseHandleDetailModel();
    private final QuarantineStationSuperviseHandleDetailContract.EmptyView mEmptyView;
    private final QuarantineStationSuperviseHandleDetailContract.View mView;
    private String guid;
    private List<Checker> checkers;
    private String sid;


    public QuarantineStationSuperviseHandleDetailPresenter(QuarantineStationSuperviseHandleDetailContract.View mView, QuarantineStationSuperviseHandleDetailContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Done here so the fragment can reach this presenter without the activity passing it on.
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The incoming object is cast unchecked to a Checker list, which replaces both the
                // saved list and what the fragment shows.
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Re-runs the load with the guid and sid saved by the last getSuperviseForm call.
                getSuperviseForm(guid,sid);
            }
        });
    }

    @Override
    public void getSuperviseForm(String guid,String sid) {
        this.guid=guid;
        this.sid=sid;
        // Type "4" and an empty extra are fixed for this screen; the user id and token are read
        // from the logged-in user on every call.
        mRxManager.add(mModel.getSuperviseForm("4", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    checkers=bean.getResult().getCheckerList();
                    mView.showData(bean.getResult());
                    mEmptyView.hideEmptyLayout();
                } else {
                    // A non-zero ret gives state 3, while a null body or a failed request gives
                    // state 1.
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
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    // The post is made before submitSuccesss, which finishes the activity.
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


    @Override
    public void onDetached() {
        super.onDetached();
    }
}
