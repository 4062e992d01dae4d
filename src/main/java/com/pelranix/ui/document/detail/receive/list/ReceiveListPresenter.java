/*
 * Loads the received-document list page by page for the fragment and reports overlay states to the
 * activity. onRefreshing restarts at page one and replaces the list, while onLoadMore requests the
 * current page and appends it. Both advance the page only after a full page. setSearch must be
 * called before a request, because each request reads the key when it is made. The user's id and
 * token come from the login user captured at construction.
 */
package com.pelranix.ui.document.detail.receive.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

public class ReceiveListPresenter extends BasePresenter implements ReceiveListContract.PresenterImpl {
    private final ReceiveListContract.ModelImpl mModel = new ReceiveListModel();
    private final ReceiveListContract.ViewImpl mView;
    private final ReceiveListContract.EmptyView mEmptyView;
    private User user;
    private String searchKey;
    /**
     * page is the next page to request. pagesize is sent as the page size, and 20 is also the
     * literal the handlers compare against.
     */
    private int page = 1, pagesize = 20;

    public ReceiveListPresenter(ReceiveListContract.ViewImpl view, ReceiveListContract.EmptyView emptyview) {
        mView = view;
        mEmptyView=emptyview;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // This reset makes every refresh ask for page one; after three full pages, for example,
        // page is 4 and drops back to 1.
        page = 1;
        mRxManager.add(mModel.getExternalList(String.valueOf(user.getId()),searchKey,String.valueOf(page), String.valueOf(pagesize),user.getToken()).
                subscribe(resultBean -> {
                            if (resultBean!=null){
                                if (resultBean.getRet()==0){
                                    List<DocumentStep> data = resultBean.getResult().getItems();
                                    if (data!=null){
                                        mView.onRefreshSuccess(data);
                                        // A full page means more may follow. 20 items move page
                                        // from 1 to 2 for the next onLoadMore, while 13 items end
                                        // paging and leave page at 1.
                                        if (data.size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page++;
                                        }
                                        mEmptyView.showSuccess();
                                    }else {
                                        mEmptyView.showNoData();
                                        mView.showNoMore();
                                    }

                                    mEmptyView.showSuccess();
                                }else {
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }

                            }else {
                                // A null response counts as both no data and a network error.
                                mEmptyView.showNoData();
                                mView.showNoMore();
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            // onComplete runs on every outcome of the success branch, so the
                            // fragment always learns that the request finished.
                            mView.onComplete();

                        },
                        throwable -> {
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            // A failed refresh reports the error on the overlay as well as through
                            // the list view.
                            mEmptyView.showNetworkError();
                            mView.onComplete();
                        }));
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefreshing, this does not reset page. page only advances after a full page, so
        // a short or failed load leaves it unchanged and a retry asks for the same page.
        mRxManager.add(mModel.getExternalList(String.valueOf(user.getId()),searchKey,String.valueOf(page), String.valueOf(pagesize),user.getToken()).
                subscribe(resultBean -> {
                            if (resultBean!=null){
                                if (resultBean.getRet()==0){
                                    List<DocumentStep> data = resultBean.getResult().getItems();
                                    if (data!=null){
                                        mView.onLoadMoreSuccess(data);
                                        if (data.size() < 20) {
                                            mView.showNoMore();

                                        } else {
                                            page++;
                                        }
                                    }else {
                                        mView.showNoMore();
                                    }
                                }else {
                                    mView.showNoMore();
                                }
                            }else {
                                mView.showNoMore();
                            }
                            mView.onComplete();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Uses a different message resource from a failed refresh and leaves
                            // the overlay state as it was.
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        }));
    }

    @Override
    public void setSearch(String search) {
        // Only stored here; it takes effect on the next onRefreshing or onLoadMore.
        this.searchKey=search;

    }
}
