/*
 * Drives the detail screen. getSuperviseForm loads a record for the logged-in user and hands it to
 * the fragment and to the activity's empty layout, while handle_supervise confirms the record and
 * reports success or failure. The constructor subscribes to two events on mRxManager: one replaces
 * the checker list, and the other repeats the last load. Each request's subscription is added to
 * mRxManager.
 */
package com.pelranix.ui.harmless.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HarmlessSuperviseHandleDetailPresenter extends BasePresenter implements HarmlessSuperviseHandleDetailContract.Presenter {

    private final HarmlessSuperviseHandleDetailContract.View mView;

    private final HarmlessSuperviseHandleDetailContract.EmptyView mEmptyView;

    private final HarmlessSuperviseHandleDetailContract.Model mModel = new HarmlessSuperviseHandleDetailModel();

    private List<Checker> checkers;
    /**
     * Saved by getSuperviseForm so the refresh event can repeat the last load. Before any load
     * they are null.
     */
    private String guid, sid;

    public HarmlessSuperviseHandleDetailPresenter(HarmlessSuperviseHandleDetailContract.View view,
                                                  HarmlessSuperviseHandleDetailContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload is cast unchecked, so whoever posts this event must send a
                // List<Checker>.
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });

        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                HarmlessSuperviseHandleDetailPresenter.this.getSuperviseForm(guid,sid);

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
        // Level is "2" and secId is empty in this call. The user id and token are read from the
        // logged-in user at call time.
        mRxManager.add(mModel.getSuperviseForm("2", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // Only ret 0 shows data. Any other code, a null bean or a stream error
                        // ends in an error layout instead.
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
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    // The list-refresh event is posted before submitSuccesss closes the screen.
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
