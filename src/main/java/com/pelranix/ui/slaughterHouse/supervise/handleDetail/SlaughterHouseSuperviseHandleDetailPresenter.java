/*
 * Loads a supervision record and confirms it, sending results to the fragment's View and load
 * state to the activity's EmptyView. Each request carries the logged-in user's id and token, and
 * its subscription is added to mRxManager. The guid and sid of the last load are kept so that a
 * "refresh" event can repeat it. A "select_office_vet" event swaps in a new checker list.
 */
package com.pelranix.ui.slaughterHouse.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SlaughterHouseSuperviseHandleDetailPresenter extends BasePresenter implements SlaughterHouseSuperviseHandleDetailContract.Presenter {

    private final SlaughterHouseSuperviseHandleDetailContract.Model mModel;
    private final SlaughterHouseSuperviseHandleDetailContract.View mView;
    private final SlaughterHouseSuperviseHandleDetailContract.EmptyView mEmptyView;

    private List<Checker> checkers;
    private String guid;
    private String sid;

    public SlaughterHouseSuperviseHandleDetailPresenter(SlaughterHouseSuperviseHandleDetailContract.View view, SlaughterHouseSuperviseHandleDetailContract.EmptyView emptyView) {
        mModel = new SlaughterHouseSuperviseHandleDetailModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // The event payload is cast unchecked, so whatever posts select_office_vet must send a
        // List of Checker.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });
        // Reuses the stored guid and sid; before the first getSuperviseForm call both are null.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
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
        // The fixed arguments "2" and an empty page go first, and sid is sent in the org position.
        mRxManager.add(mModel.getSuperviseForm("2", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // ret 0 counts as success: the view gets the record before the empty
                        // layout is hidden. Any other ret shows state 3, and a null bean or a
                        // stream error shows state 1.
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
                }, e -> {
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            // The list-refresh event is posted before submitSuccesss finishes the
                            // activity, so other subscribers receive it first.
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
