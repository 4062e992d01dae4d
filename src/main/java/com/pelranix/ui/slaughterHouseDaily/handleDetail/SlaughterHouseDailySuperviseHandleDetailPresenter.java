/*
 * Loads a supervision form and confirms it for the logged-in user, then reports each outcome to
 * the fragment's View and the activity's EmptyView. The constructor links itself to the view and
 * subscribes to two bus events. One event replaces the checker list. The other reloads the form,
 * using the guid and sid saved by the last getSuperviseForm call. Confirming a form posts an event
 * that lets list screens refresh before the view closes.
 */
package com.pelranix.ui.slaughterHouseDaily.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SlaughterHouseDailySuperviseHandleDetailPresenter extends BasePresenter implements SlaughterHouseDailySuperviseHandleDetailContract.Presenter {
    private final SlaughterHouseDailySuperviseHandleDetailContract.Model mModel = new SlaughterHouseDailySuperviseHandleDetailModel();
    private final SlaughterHouseDailySuperviseHandleDetailContract.View mView;
    private final SlaughterHouseDailySuperviseHandleDetailContract.EmptyView mEmptyView;
    /**
     * Set from the loaded form or from a bus selection; here it is only stored and passed on to
     * showVet.
     */
    private List<Checker> checkers;
    private String guid;
    private String sid;

    public SlaughterHouseDailySuperviseHandleDetailPresenter(SlaughterHouseDailySuperviseHandleDetailContract.View view, SlaughterHouseDailySuperviseHandleDetailContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // The view needs this link before any click, because the fragment calls into its presenter
        // field.
        view.setPresenter(this);

        // The payload is cast without a check, so whoever posts "select_office_vet" must send a
        // List<Checker>.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });

        // A "refresh" posted before the first load passes null for both guid and sid.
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
    public void getSuperviseForm(final String guid, String sid) {
        // Saved here so that the "refresh" handler repeats this same request.
        this.guid = guid;
        this.sid = sid;
        // The login user's id and token fill pubs_id and token, and sid goes into apy_id;
        // getLoginUser() must not be null.
        mRxManager.add(mModel.getSuperviseForm("10", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    if (resultBean != null) {
                        // A code of 0 shows the data and hides the empty layout. Any other code
                        // gives error type 3. A null result or a thrown error gives type 1.
                        if (resultBean.getRet() == 0) {
                            checkers = resultBean.getResult().getCheckerList();
                            mView.showData(resultBean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else mEmptyView.showErrorLayout(3);
                    } else {
                        mEmptyView.showErrorLayout(1);
                    }
                }, throwable -> {
                    mEmptyView.showErrorLayout(1);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    if (resultBean != null) {
                        if (resultBean.getRet() == 0) {
                            // The list-refresh event is posted before submitSuccesss finishes the
                            // activity, so listeners on that key can reload the list behind this
                            // screen.
                            mRxManager.post("refresh_supervise_handle_list", "refresh");
                            mView.submitSuccesss();
                        } else mView.submitFailed();
                    } else {
                        mView.submitFailed();
                    }
                }, throwable -> {
                    mView.submitFailed();
                    throwable.printStackTrace();
                }));
    }
}
