/*
 * Loads the supervise form and submits its confirmation for the detail screen. Each request is
 * built from the logged-in user's id and token and subscribed through mRxManager. Results go to
 * the fragment (data and submit outcome) and to the activity (empty and error layout). The
 * presenter remembers the last guid and sid so that the "refresh" event repeats the same load. It
 * also listens for "select_office_vet" to replace the checker list.
 */
package com.pelranix.ui.drug.drugUse.supervise.handleDetail;

import android.support.annotation.NonNull;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DrugUseSuperviseHandleDetailPresenter extends BasePresenter implements DrugUseSuperviseHandleDetailContract.Presenter
{

    @NonNull
    private final DrugUseSuperviseHandleDetailContract.Model mModel;
    @NonNull
    private final DrugUseSuperviseHandleDetailContract.View mView;
    @NonNull
    private final DrugUseSuperviseHandleDetailContract.EmptyView mEmptyView;

    /**
     * These are the last arguments passed to getSuperviseForm; a "refresh" arriving before the
     * first load sends nulls.
     */
    private String guid, sid;
    private List<Checker> checkers;

    public DrugUseSuperviseHandleDetailPresenter(DrugUseSuperviseHandleDetailContract.View detailView, @NonNull DrugUseSuperviseHandleDetailContract.EmptyView emptyView) {
        this.mModel = new DrugUseSuperviseHandleDetailModel();
        this.mView = detailView;
        this.mEmptyView = emptyView;

        // Gives the fragment its presenter reference, which it uses to call handle_supervise on
        // submit.
        mView.setPresenter(this);

        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The payload is cast without a check, so the sender must post a List of Checker.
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
        // Sends type "7", an empty code, the guid, the sid as content, then the user id as a
        // string and the token.
        mRxManager.add(mModel.getSuperviseForm( "7",  "",  guid, sid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        bean -> {
                            if (bean != null) {
                                // A ret of 0 means success: the fragment is filled first, then the
                                // overlay is hidden. A non-zero ret shows error layout 3, and a
                                // null bean or a stream error shows layout 1.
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
                        })
        );
    }

    @Override
    public void handle_supervise(String guid) {
        mRxManager.add(mModel.handle_supervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    // After success, "refresh_supervise_handle_list" is posted so
                                    // subscribers to that event can reload, and then the fragment
                                    // shows success and finishes the activity.
                                    mRxManager.post("refresh_supervise_handle_list","refresh");
                                    mView.submitSuccesss();
                                } else {
                                    mView.submitFailed();
                                }
                            } else {
                                mView.submitFailed();

                            }
                        }, e -> {
                            // A stream error, a null bean and a non-zero ret all end in the same
                            // failure message.
                            mView.submitFailed();
                            e.printStackTrace();
                        })
        );
    }
}
