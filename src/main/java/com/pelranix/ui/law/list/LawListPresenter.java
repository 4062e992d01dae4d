/*
 * Drives paging for the law list. page starts at 1, page size is fixed at 20, and each successful
 * load moves page forward by one. A refresh resets to page 1 and reports overlay state to the
 * activity, while load-more reports only to the list fragment. Both requests use the type and
 * search from setSearch and the logged-in user's token, and both register their subscriptions with
 * mRxManager.
 */
package com.pelranix.ui.law.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Jkv9_news;

import java.util.List;

public class LawListPresenter extends BasePresenter implements LawListContract.Presenter{

    private final LawListContract.Model mModel;
    private final LawListContract.View mView;
    private final LawListContract.EmptyView mEmptyView;
    /**
     * page is the next page to request, not the last one loaded.
     */
    private int page = 1,pagesize = 20;
    private String searchKey,type;

    public LawListPresenter(LawListContract.View view, LawListContract.EmptyView emptyView){
        mModel = new LawListModel();
        mView = view;
        mEmptyView = emptyView;
        view.setPresenter(this);
    }



    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getLawList(type,searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if(resultBean != null){
                if(resultBean.getRet() == 0){
                    List<Jkv9_news> list = resultBean.getResult().getItems();
                    mView.onRefreshSuccess(list);
                    // A short page ends the list. With pagesize 20, a page of 7 items calls
                    // showNoMore, while an empty page or a full page of 20 does not.
                    if(list.size() != 0 && list.size() < pagesize){
                        mView.showNoMore();
                    }
                    page++;
                    mEmptyView.showSuccess();
                }else if (resultBean.getRet() == -1){
                    // A ret of -1 shows the no-data overlay, and any other non-zero ret shows the
                    // network error.
                    mEmptyView.showNotData();
                }else{
                    mEmptyView.NetError();
                }
            }else{
                mEmptyView.NetError();
            }
        },throwable -> {
            // RxJava does not call the completion callback after an error, so onComplete is called
            // here as well.
            mEmptyView.NetError();
            mView.onComplete();
        },() -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getLawList(type,searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken()).subscribe(resultBean -> {
            if(resultBean != null){
                if(resultBean.getRet() == 0){
                    List<Jkv9_news> list = resultBean.getResult().getItems();
                    mView.onLoadMoreSuccess(list);
                    if(list.size() != 0 && list.size() < pagesize){
                        mView.showNoMore();
                    }
                    page++;
                }else{
                    // On load-more, any non-zero ret ends the list and is not reported as an
                    // error.
                    mView.showNoMore();
                }
            }else{
                mView.showNetworkError(R.string.state_network_error);
            }
        },throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        },() -> mView.onComplete()));
    }

    @Override
    public void setSearch(String type, String search) {
        this.searchKey = search;
        this.type = type;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
