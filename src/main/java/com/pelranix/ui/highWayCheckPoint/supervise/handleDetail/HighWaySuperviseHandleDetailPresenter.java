/*
 * Drives the supervise detail screen: it loads one record for the fragment view, reports load
 * state to the empty view, sends the confirm request, and listens on the shared RxManager bus. The
 * select_office_vet event replaces the checker rows, and the refresh event repeats the last load
 * with the guid and sid saved by getSuperviseForm. Every subscription is added to mRxManager, and
 * onDetached is left to the base presenter.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HighWaySuperviseHandleDetailPresenter extends BasePresenter implements HighWaySuperviseHandleDetailContract.Presenter {
    private final HighWaySuperviseHandleDetailContract.Model mModel;
    private final HighWaySuperviseHandleDetailContract.View mView;
    private final HighWaySuperviseHandleDetailContract.EmptyView mEmptyView;
    private List<Checker> checkers;
    private String guid;
    private String sid;
    public HighWaySuperviseHandleDetailPresenter(HighWaySuperviseHandleDetailContract.View view, HighWaySuperviseHandleDetailContract.EmptyView emptyView) {
        mModel = new HighWaySuperviseHandleDetailModel();
        mView = view;
        mEmptyView = emptyView;
        // Registers itself with the view so that the fragment can call back into it.
        mView.setPresenter(this);
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The event payload must be a list of Checker objects.
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Before the first load, guid and sid are still null and are sent that way.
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
        this.guid = guid;
        this.sid = sid;
        // Requests with code "2" and an empty extra, plus the logged-in user's id as text and
        // their token; a ret of 0 fills the view and hides the empty layout.
        mRxManager.add(mModel.getSuperviseForm("2","",guid,sid,
                    String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                    .subscribe(bean -> {
                        if(bean != null){
                            if(bean.getRet() == 0){
                                checkers = bean.getResult().getCheckerList();
                                mView.showData(bean.getResult());
                                mEmptyView.hideEmptyLayout();
                            }else{
                                // 3 = no data
                                mEmptyView.showErrorLayout(3);
                            }
                        }else{
                            // 1 = network error
                            mEmptyView.showErrorLayout(1);
                        }

                    },e ->{
                        // A thrown error is handled the same way as a null response.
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
                    if(bean != null){
                        if(bean.getRet() == 0){
                            // Screens listening for refresh_supervise_handle_list are told to
                            // reload before submitSuccesss closes this one.
                            mRxManager.post("refresh_supervise_handle_list","refresh");
                            mView.submitSuccesss();
                        }else{
                            mView.submitFailed();
                        }
                    }else{
                        mView.submitFailed();
                    }

                },e ->{
                    mView.submitFailed();
                    e.printStackTrace();
                }));
    }
}
