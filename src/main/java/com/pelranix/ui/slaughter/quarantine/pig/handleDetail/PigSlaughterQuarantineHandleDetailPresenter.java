/*
 * Drives the detail screen: it fetches the quarantine form for a guid and sid, renders it through
 * the fragment, and sets the activity's overlay from the outcome. It confirms a form and reports
 * success or failure back to the fragment. Its constructor subscribes to two bus events on
 * mRxManager. "select_office_vet" swaps in a checker list, and "refresh" refetches using the guid
 * and sid from the last fetch. Every subscription goes into mRxManager, whose teardown the base
 * handles on onDetached.
 */
package com.pelranix.ui.slaughter.quarantine.pig.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PigSlaughterQuarantineHandleDetailPresenter extends BasePresenter implements PigSlaughterQuarantineHandleDetailContract.Presenter {
    private final PigSlaughterQuarantineHandleDetailContract.Model mModel;
    private final PigSlaughterQuarantineHandleDetailContract.View mView;
    private final PigSlaughterQuarantineHandleDetailContract.EmptyView mEmptyView;
    /**
     * Written by the fetch and by the selection event; no code in this class reads it.
     */
    private List<Checker> checkers;
    private String sid;
    /**
     * Stored by getQuarantineForm, so a "refresh" that arrives before any fetch requests with
     * nulls.
     */
    private String guid;

    public PigSlaughterQuarantineHandleDetailPresenter(final PigSlaughterQuarantineHandleDetailContract.View view, PigSlaughterQuarantineHandleDetailContract.EmptyView emptyView) {
        this.mModel = new PigSlaughterQuarantineHandleDetailModel();
        this.mView = view;
        mEmptyView = emptyView;
        // Registers this presenter on the fragment, so the fragment's submit can reach
        // handleQuarantine.
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An unchecked cast, so the event payload must be a List of Checker or the rows
                // fail when they bind.
                checkers = (List<Checker>) o;
                view.showVet(checkers);
            }
        });
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getQuarantineForm(guid, sid);
            }
        });
    }

    /**
     * onDestroy清理资源
     */
    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getQuarantineForm(String guid, String sid) {
        this.guid = guid;
        this.sid = sid;
        // Sends the fixed values "1" and "" as app name and type and passes sid as officialNo. A
        // null logged-in user throws before the request is made.
        mRxManager.add(mModel.getQuarantineForm("1", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        // A ret of 0 means success. Any other ret shows error type 3, and a null
                        // body or a stream error shows type 1.
                        if (bean.getRet() == 0) {
                            // The data is rendered before the overlay is hidden, so the form is
                            // filled by the time it is revealed.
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
    public void handleQuarantine(String guid) {
        mRxManager.add(mModel.handleQuarantine(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            // Tells the list screen, through the shared bus key, to reload before
                            // this screen closes on success.
                            mRxManager.post("refresh_supervise_handle_list", "refresh");
                            mView.submitSuccesss();
                        } else {
                            mView.submitFailed();
                        }
                    } else {
                        mView.submitFailed();
                    }
                }, e -> {
                    // A failed request reports the same way as a rejected one, and the trace is
                    // only printed.
                    mView.submitFailed();
                    e.printStackTrace();
                }));
    }
}
