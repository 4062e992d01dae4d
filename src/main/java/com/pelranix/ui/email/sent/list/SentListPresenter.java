/*
 * Loads sent mail page by page for the list view and reports whole-screen states to an EmptyView.
 * onRefreshing restarts at page 1 and reports through both views, while onLoadMore requests the
 * current page and reports only to the list view. Both share the page counter, and each successful
 * response advances it, so a refresh followed by a load-more fetches page 1 and then page 2. The
 * user id and token are read from the logged-in user on every call, and setSearch must run before
 * a request for its key to apply.
 */
package com.pelranix.ui.email.sent.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Sent;

import java.util.List;

public class SentListPresenter extends BasePresenter implements SentListContract.Presenter {
    private final SentListContract.Model mModel;
    private final SentListContract.View mView;
    private final SentListContract.EmptyView mEmptyView;
    /**
     * Next page to request; it starts at 1 and only advances after a response with ret 0.
     */
    private int page = 1;
    private int pagesize = 20;
    private String  searchKey;
    public SentListPresenter(SentListContract.View mView, SentListContract.EmptyView mEmptyView) {
        this.mModel = new SentListModel();
        this.mView = mView;
        this.mEmptyView=mEmptyView;
        mView.setPresenter(this);
    }


    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getSentList(searchKey,String.valueOf(AppContext.getInstance().getLoginUser().getId()), String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    // ret 0 is success and -1 means no data; any other code, a null result or a
                    // thrown error shows the network-error overlay.
                    if(resultBean!=null) {
                        if (resultBean.getRet() == 0) {
                            List<Sent> resultBeans = resultBean.getResult().getItems();

                            mView.onRefreshSuccess(resultBeans);
                            // A non-empty page shorter than pagesize, for example 7 of 20, is the
                            // last one, so no-more is shown; an empty page or a full 20 leaves
                            // paging open.
                            if (resultBeans.size() != 0 && resultBeans.size() < pagesize) {
                                mView.showNoMore();
                            }
                            page++;
                            mEmptyView.showSuccess();

                        }else if(resultBean.getRet()==-1) {
                            mEmptyView.showNotData();
                        }else {
                            mEmptyView.NetError();
                        }
                    }else {
                        mEmptyView.NetError();
                    }
                }, throwable -> {
                    mEmptyView.NetError();
                }, () -> {
                    // onComplete only runs on normal completion, not after the error callback.
                    mView.onComplete();
                }));
    }


    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getSentList(searchKey,String.valueOf(AppContext.getInstance().getLoginUser().getId()), String.valueOf(page), String.valueOf(pagesize), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    if(resultBean!=null){
                        if (resultBean.getRet() == 0) {
                            List<Sent> resultBeans = resultBean.getResult().getItems();
                            mView.onLoadMoreSuccess(resultBeans);
                            if (resultBeans.size() != 0 && resultBeans.size() < pagesize) {
                                mView.showNoMore();
                            }
                            page++;

                        } else {
                            mView.showNoMore();
                        }
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                }, () -> {
                    mView.onComplete();
                }));
    }



    @Override
    public void setSearch(String search) {
        this.searchKey=search;
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
