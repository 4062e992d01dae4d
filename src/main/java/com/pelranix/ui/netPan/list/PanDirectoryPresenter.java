/*
 * Loads pages of directories for the search key set by setSearch, reporting to the fragment as
 * list view and to the activity as EmptyView. onRefreshing restarts at page 1 and replaces the
 * list, while onLoadMore requests the stored page and appends. Both methods share the page
 * counter, which advances only when a full page of 20 arrives. Both add their subscriptions to
 * mRxManager from BasePresenter. The logged-in user's id and token, read once in the constructor,
 * go with every request.
 */
package com.pelranix.ui.netPan.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.PanDirectory;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

import io.reactivex.functions.Consumer;

public class PanDirectoryPresenter extends BasePresenter implements PanDirectoryContract.PresenterImpl {

    private final PanDirectoryContract.ModelImpl mModel;
    private final PanDirectoryContract.ViewImpl mView;
    private final PanDirectoryContract.EmptyView mEmptyView;

    /**
     * Next page to request. onRefreshing resets it to 1, and it is incremented after each full
     * page.
     */
    private int page = 1;
    /**
     * Sent as the limit. The end-of-list checks below compare against a literal 20, so the two
     * must change together.
     */
    private int pagesize = 20;
    /**
     * Read once at construction and dereferenced on every request, so a user must be logged in
     * before loading starts.
     */
    private User user;
    private String searchKey;


    public PanDirectoryPresenter(PanDirectoryContract.ViewImpl view, PanDirectoryContract.EmptyView emptyView) {
        this.mModel = new PanDirectoryModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers this presenter with the view, so the fragment's list can call onRefreshing and
        // onLoadMore.
        this.mView.setPresenter(this);
        this.user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void onRefreshing() {
        // A refresh always starts over, whatever page earlier loads reached.
        page = 1;
        mRxManager.add(mModel.getDirectorList(searchKey, String.valueOf(page), String.valueOf(pagesize)
                , String.valueOf(user.getId()), user.getToken())
                .subscribe(new Consumer<ResultBean<PageBean<PanDirectory>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<PanDirectory>> resultBean) throws Exception {
                        // A null result is shown as no data, with a network-error message on the
                        // list.
                        if (resultBean != null) {
                            // A ret of 0 means success, and any other code is treated as no data.
                            if (resultBean.getRet() == 0) {
                                List<PanDirectory> mPanDirectoryList = resultBean.getResult().getItems();
                                if (mPanDirectoryList != null) {
                                    mView.onRefreshSuccess(mPanDirectoryList);
                                    //当前没有加载到更多数据了
                                    if (mPanDirectoryList.size() < 20) {
                                        mView.showNoMore();
                                    } else {
                                        page++;
                                    }
                                    mEmptyView.showSuccess();
                                } else {
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }
                                mEmptyView.showSuccess();
                            } else {
                                mEmptyView.showNoData();
                                mView.showNoMore();
                            }
                        }else {
                            mEmptyView.showNoData();
                            mView.showNoMore();
                            mView.showNetworkError(R.string.tip_network_error);
                        }
                        // Every success branch ends here, so the list always leaves its loading
                        // state.
                        mView.onComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showNetworkError(R.string.tip_network_error);
                        mEmptyView.showNetworkError();
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void onLoadMore() {
        // page is not reset here; it is whatever the last full page left. After a refresh that
        // returned 20 items, this asks for page 2.
        mRxManager.add(mModel.getDirectorList(searchKey, String.valueOf(page), String.valueOf(pagesize)
                , String.valueOf(user.getId()), user.getToken())
                .subscribe(new Consumer<ResultBean<PageBean<PanDirectory>>>() {
                    @Override
                    public void accept(ResultBean<PageBean<PanDirectory>> resultBean) throws Exception {
                        if (resultBean != null) {
                            if (resultBean.getRet() == 0) {
                                List<PanDirectory> mNoticeList = resultBean.getResult().getItems();
                                if (mNoticeList != null) {
                                    // The new items are appended to the existing rows instead of
                                    // replacing them.
                                    mView.onLoadMoreSuccess(mNoticeList);

                                    if (mNoticeList.size() < 20) {
                                        mView.showNoMore();
                                    } else {
                                        page++;
                                    }
                                } else {
                                    mView.showNoMore();
                                }
                            } else {
                                mView.showNoMore();
                            }
                        } else {
                            mView.showNoMore();
                        }
                        mView.onComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Load-more failures report only to the list, with a different string
                        // resource than the refresh path.
                        throwable.printStackTrace();
                        mView.showNetworkError(R.string.state_network_error);
                        mView.onComplete();
                    }
                }));
    }

    @Override
    public void setSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}
