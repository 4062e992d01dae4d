/*
 * Drives the inbox list's paging. onRefreshing always requests page 1. Each successful response
 * advances the page counter, so the next onLoadMore requests the following page. The logged-in
 * user's id and token are read from AppContext on every request, and the search key set through
 * setSearch filters the results. Outcomes are split across two views: list data goes to the list
 * View, and screen-level states such as success, no data and network errors go to the EmptyView.
 */
package com.pelranix.ui.email.inbox.newList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class NewInboxListPresenter extends BasePresenter implements NewInboxListContract.Presenter {

    private final NewInboxListContract.Model mModel;
    private final NewInboxListContract.View mView;
    private final NewInboxListContract.EmptyView mEmptyView;

    private String searchKey;
    /**
     * The page counter holds the next page to request. It starts at 1 and only grows after a
     * successful response.
     */
    private int page = 1;
    private int pagesize = 20;

    public NewInboxListPresenter(NewInboxListContract.View view,NewInboxListContract.EmptyView emptyView) {
        this.mModel = new NewInboxListModel();
        this.mView = view;
        this.mEmptyView=emptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void onRefreshing() {
        // The counter is reset before the request, so a refresh always reloads from the first
        // page. This holds no matter how far loading had progressed.
        page = 1;
        mRxManager.add(mModel.getNewReceiveList(String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<Inbox>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<Inbox>> bean) throws Exception {
                       if(bean!=null){
                           // Result codes: 0 means data, and -1 means no data. Any other code, or
                           // a null bean, is treated as a network error.
                           if (bean.getRet()==0){
                               List<Inbox> newList= bean.getResult().getItems();
                               mView.onRefreshSuccess(newList);
                               // A partial page means the server has nothing further. With
                               // pagesize 20, a reply of 7 items shows "no more". A reply of 20
                               // items keeps load-more enabled. An empty reply skips this check.
                               if (newList.size() != 0 && newList.size() < pagesize) {
                                   // 不足一页，隐藏"加载更多"
                                   mView.showNoMore();
                               }
                               // After the first page loads, page becomes 2, which is what the
                               // next onLoadMore sends.
                               page++;
                               mEmptyView.showSuccess();
                           }else if (bean.getRet()==-1){
                               // 无数据

                               mEmptyView.showNotData();
                           }else {
                               mEmptyView.NetError();
                           }
                       }else {
                           mEmptyView.NetError();
                       }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request shows the network-error overlay. It does not report the
                        // error to the list view.
                        mEmptyView.NetError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // onComplete is reached only when the stream completes. After an error,
                        // RxJava calls the error consumer instead.
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void onLoadMore() {

        // The current page value is used as is here. A failed or non-zero response leaves it
        // unchanged, so retrying load-more requests the same page again.
        mRxManager.add(mModel.getNewReceiveList(String.valueOf(AppContext.getInstance().getLoginUser().getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(new Consumer<ResultBean<PageBean<Inbox>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<Inbox>> bean) throws Exception {
                        if (bean!=null){
                            // Any non-zero result code ends paging through showNoMore. A null bean
                            // is ignored and changes neither the page nor the view.
                            if(bean.getRet()==0){
                                List<Inbox> inboxList = bean.getResult().getItems();
                                mView.onLoadMoreSuccess(inboxList);
                                if (inboxList.size() != 0 && inboxList.size() < pagesize) {
                                    // 不足一页，隐藏"加载更多"
                                    mView.showNoMore();
                                }
                                page++;
                            }else{
                                // 暂无数据
                                mView.showNoMore();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        // Load-more failures go to the list view as a string resource id. The
                        // empty-state overlay is left unchanged.
                        mView.showNetworkError(R.string.state_network_error);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.onComplete();
                    }
                }));

    }

    @Override
    public void setSearch(String search) {
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
