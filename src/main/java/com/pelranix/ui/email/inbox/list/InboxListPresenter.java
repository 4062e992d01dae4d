/*
 * Loads received mail page by page for a list view and reports the overall state to an EmptyView
 * overlay. Each request reads the logged-in user's id and token from AppContext at call time,
 * sends the current search key and page number, and is registered with mRxManager. onRefreshing
 * restarts at page 1 and maps the response code to the overlay; onLoadMore appends the next page
 * and reports trouble only to the list view. Both share the page counter, which moves on only
 * after a ret 0 response.
 */
package com.pelranix.ui.email.inbox.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Inbox;
import com.pelranix.bean.ResultBean;

import java.util.List;

public class InboxListPresenter extends BasePresenter implements InboxListContract.Presenter {

    private final InboxListContract.View mView;
    private final InboxListContract.Model mModel = new InboxListModel();
    private final InboxListContract.EmptyView mEmptyView;

    public InboxListPresenter(InboxListContract.View view, InboxListContract.EmptyView emptyView) {
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers this presenter with the view before any request is made.
        mView.setPresenter(this);
    }

    /**
     * Next page to request, counted from 1. After a successful refresh it is 2, so the first
     * load-more asks for page 2 and then moves it to 3.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;

    @Override
    public void onRefreshing() {
        page = 1;
        // The completion handler runs only when the stream ends normally, so after an error
        // mView.onComplete is not called.
        mRxManager.add(mModel.getReceiveList(
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(listPageBean -> {
                            if (listPageBean != null) {
                                if (listPageBean.getRet()==0) {
                                    List<Inbox> list=listPageBean.getResult().getItems();
                                    mView.onRefreshSuccess(list);
                                    // A short non-empty page marks the end: 7 items of 20 calls
                                    // showNoMore, while a full page of 20 or an empty page does
                                    // not.
                                    if (list.size() != 0 && list.size() < pagesize) {
                                        //no more
                                        mView.showNoMore();

                                    }
                                    page++;
                                    mEmptyView.showSuccess();
                                } else {
                                    // ret -1 shows the no-data state; any other non-zero code, a
                                    // null response or a stream error shows the network error.
                                    if(listPageBean.getRet()==-1){
                                        mEmptyView.showNotData();
                                    }else{
                                        mEmptyView.NetError();
                                    }
                                }
                            }else{
                                mEmptyView.NetError();
                            }
                        }, e -> {
                            mEmptyView.NetError();
                        },
                        () -> mView.onComplete()));

    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getReceiveList(
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                searchKey,
                String.valueOf(page),
                String.valueOf(pagesize),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(listPageBean -> {
                            if (listPageBean != null) {
                                if (listPageBean.getRet()==0) {
                                    List<Inbox> list=listPageBean.getResult().getItems();
                                    mView.onLoadMoreSuccess(list);
                                    if (list.size() != 0 && list.size() < pagesize) {
                                        //no more
                                        mView.showNoMore();

                                    }
                                    page++;
                                } else {
                                    // On load-more, any non-zero ret is treated as the end of the
                                    // list and page stays where it is.
                                    mView.showNoMore();
                                }
                            }
                        }, e -> {
                            e.printStackTrace();
                            // Errors go to the list view instead of the overlay, and since page is
                            // not advanced the next attempt asks for the same page.
                            mView.showNetworkError(R.string.state_network_error);
                        },
                        () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String search) {
        // Takes effect on the next refresh or load-more, not on a request already sent.
        this.searchKey = search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
