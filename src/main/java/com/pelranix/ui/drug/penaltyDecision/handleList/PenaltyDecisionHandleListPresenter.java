/*
 * Drives paging of the handled penalty-decision list. onRefreshing restarts at page one, and
 * onLoadMore asks for the page the counter points at. Both use the current search key and the
 * logged-in user's id and token through the model. Page results go to the list view, while refresh
 * outcomes that decide what the screen shows go to the empty view. The page counter is the state
 * both methods share, and it advances only after a successful response. A
 * "penalty_decision_handle_finish" event reloads the list from the start.
 */
package com.pelranix.ui.drug.penaltyDecision.handleList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PenaltyDecisionItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PenaltyDecisionHandleListPresenter extends BasePresenter implements PenaltyDecisionHandleListContract.Presenter {

    private final PenaltyDecisionHandleListContract.Model mModel=new PenaltyDecisionHandleListModel();
    private final PenaltyDecisionHandleListContract.View mView;
    private final PenaltyDecisionHandleListContract.EmptyView mEmptyView;
    private String searchKey;
    /**
     * Next page to request, counting from 1.
     */
    private int page=1;
    /**
     * Page size sent with each request, also used to detect the last page.
     */
    private int pagesize=20;
    private static final String SUPERVISE_TYPE="6";

    public PenaltyDecisionHandleListPresenter(PenaltyDecisionHandleListContract.View mView, PenaltyDecisionHandleListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
        mRxManager.on("penalty_decision_handle_finish", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Any payload triggers a full refresh with the current key.
                PenaltyDecisionHandleListPresenter.this.onRefreshing();
            }
        });
    }

    @Override
    public void onRefreshing() {
        page=1;
        mRxManager.add(mModel.getPenaltyDecisionHandleList(searchKey,String.valueOf(page),String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(
                    penaltyDecisionItemPageBeanResultBean->{
                        if(penaltyDecisionItemPageBeanResultBean!=null){
                            if(penaltyDecisionItemPageBeanResultBean.getRet()==0){
                                List<PenaltyDecisionItem> orders=penaltyDecisionItemPageBeanResultBean.getResult().getItems();
                                mView.onRefreshSuccess(orders);
                                // A short, non-empty page marks the end. For example, 7 items with
                                // a size of 20 shows no more, exactly 20 leaves loading open, and
                                // an empty page signals nothing.
                                if(orders.size()!=0&&orders.size()<pagesize){
                                    mView.showNoMore();
                                }
                                // After a refresh the counter becomes 2, so the first load-more
                                // asks for the second page.
                                page++;
                                mEmptyView.showSuccess();
                            }else if(penaltyDecisionItemPageBeanResultBean.getRet()==-1){
                                mEmptyView.showNotData();
                            }else {
                                mEmptyView.NetError();
                            }
                        }else{ mEmptyView.NetError();}
                        },throwable -> {
                    mEmptyView.NetError();
                },()->mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        // Uses the page left by the last success, so a failed load-more asks for the same page
        // again.
        mRxManager.add(mModel.getPenaltyDecisionHandleList(searchKey,String.valueOf(page),String.valueOf(pagesize),
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(
                    penaltyDecisionItemPageBeanResultBean->{
                        if(penaltyDecisionItemPageBeanResultBean!=null){
                            if(penaltyDecisionItemPageBeanResultBean.getRet()==0){
                                List<PenaltyDecisionItem> penaltyDecisionItemList=penaltyDecisionItemPageBeanResultBean.getResult().getItems();
                                mView.onLoadMoreSuccess(penaltyDecisionItemList);
                                if(penaltyDecisionItemList.size()!=0&&penaltyDecisionItemList.size()<pagesize){
                                    mView.showNoMore();
                                }
                                page++;
                            }else {
                                // A non-zero ret on a later page is treated as the end of the list
                                // rather than as an error.
                                mView.showNoMore();
                            }
                        }else {
                            mView.showNetworkError(R.string.state_network_error);
                        }
                        },throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                },()->mView.onComplete()));

    }

    @Override
    public void setSearch(String searchKey) {
        // Takes effect on the next refresh or load-more; the page counter is not reset here.
        this.searchKey=searchKey;

    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
