/*
 * Drives the handle-detail screen: it loads the supervise form, confirms it, and reacts to bus
 * events through mRxManager. getSuperviseForm sends the form to the fragment and load state to the
 * activity's empty layout. handle_supervise reports its outcome to the fragment and announces
 * success to other listeners. The last guid and sid are kept so a refresh event can repeat the
 * load.
 */
package com.pelranix.ui.slaughterHouse.quarantineSupervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SlaughterHouseQuarantineSuperviseHandleDetailPresenter extends BasePresenter implements SlaughterHouseQuarantineSuperviseHandleDetailContract.Presenter {

    private final SlaughterHouseQuarantineSuperviseHandleDetailContract.Model mModel = new SlaughterHouseQuarantineSuperviseHandleDetailModel();
    private final SlaughterHouseQuarantineSuperviseHandleDetailContract.View mView;
    private final SlaughterHouseQuarantineSuperviseHandleDetailContract.EmptyView mEmptyView;
    private List<Checker> checkers;
    private String guid;

    private String sid;
    public SlaughterHouseQuarantineSuperviseHandleDetailPresenter(final SlaughterHouseQuarantineSuperviseHandleDetailContract.View mView, SlaughterHouseQuarantineSuperviseHandleDetailContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Hands this presenter to the fragment, which is how its button clicks reach
        // handle_supervise.
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reuses the values from the last getSuperviseForm call; before any load both are
                // null.
                getSuperviseForm(guid,sid);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String type, String sid) {
        this.guid = type;
        this.sid = sid;
        // The first argument, named type, is sent as iden and sid as isReport, after the fixed id
        // and an empty data value.
        mRxManager.add(mModel.getSuperviseForm("3","",type,sid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
                    if (bean != null) {
                        // Only ret 0 counts as success, and the form goes to the fragment before
                        // the overlay is hidden. Any other ret shows error state 3, while a null
                        // bean or a stream error shows state 1.
                        if (bean.getRet() == 0) {
                            checkers=bean.getResult().getCheckerList();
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
                }
        ));
    }

    @Override
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            // The event is posted before submitSuccesss, which finishes the
                            // activity.
                            mRxManager.post("refresh_supervise_handle_list","refresh");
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
                }
        ));
    }
}
