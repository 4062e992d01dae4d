/*
 * Drives the handle-detail screen. It loads a supervise record for the logged-in user and routes
 * the outcome either to the fragment's views or to the activity's EmptyLayout, and it submits the
 * confirmation. The constructor registers itself with the view and subscribes to two bus events:
 * select_office_vet replaces the checker list, and refresh repeats the last load. Every
 * subscription is added to mRxManager.
 */
package com.pelranix.ui.stockYards.supervise.handleDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StockYardsSuperviseHandleDetailPresenter extends BasePresenter implements StockYardsSuperviseHandleDetailContract.Presenter {

    private final StockYardsSuperviseHandleDetailContract.Model mModel;
    private final StockYardsSuperviseHandleDetailContract.View mView;
    private final StockYardsSuperviseHandleDetailContract.EmptyView mEmptyView;


    private List<Checker> checkers;
    /**
     * Remembered from the latest getSuperviseForm call so that a refresh event can repeat it.
     * Before any load, both are null.
     */
    private String guid;
    private String sid;



    public StockYardsSuperviseHandleDetailPresenter(StockYardsSuperviseHandleDetailContract.View mView, StockYardsSuperviseHandleDetailContract.EmptyView mEmptyView) {
        mModel = new StockYardsSuperviseHandleDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);

        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object checkerList) throws Exception {
                // The event payload is cast unchecked to a checker list, so any other payload type
                // fails here.
                checkers = (List<Checker>)checkerList;
                mView.showVet(checkers);
            }
        });
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object s) throws Exception {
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

        // guid goes to the model's code parameter, with platform fixed to "1" and apptype left
        // empty. The user id and token are read from the logged-in user on each call.
        this.guid = guid;
        this.sid = sid;

        // error layout types: 3 = no data, 1 = network error
        mRxManager.add(mModel.getSuperviseForm("1","",guid,sid,String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                            // A ret of 0 fills the fragment and hides the status layout, and any
                            // other ret shows the no-data layout. A null response or a thrown
                            // error shows the network-error layout.
                            if (bean != null) {
                                if(bean.getRet()==0){
                                    checkers = bean.getResult().getCheckerList();
                                    mView.showData(bean.getResult());
                                    mEmptyView.hideEmptyLayout();
                                }else{
                                    mEmptyView.showErrorLayout(3);
                                }
                            } else {
                                mEmptyView.showErrorLayout(1);
                            }
                        },
                        e -> {
                            mEmptyView.showErrorLayout(1);
                            e.printStackTrace();
                        })
        );

    }

    @Override
    public void handle_supervise(String guid) {
        // Confirms the record under the logged-in user's id and token. Only a non-null response
        // with ret 0 counts as success; a null response, any other ret or a thrown error reports
        // failure.
        mRxManager.add(mModel.handle_supervise(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                           if (bean != null) {
                               if (bean.getRet() == 0) {
                                   // The list-refresh event is posted before submitSuccesss, which
                                   // finishes the activity.
                                   mRxManager.post("refresh_supervise_handle_list", "refresh");
                                   mView.submitSuccesss();
                               }else{
                                   mView.submitFailed();
                               }
                           } else {
                               mView.submitFailed();
                           }
                       },
                        e -> {
                            mView.submitFailed();
                            e.printStackTrace();
                        })
        );
    }
}
