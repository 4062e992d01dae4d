/*
 * Loads asset-disposal records page by page for the list fragment and reports overall state to an
 * EmptyView host. onRefreshing restarts at page 1 and replaces the list, while onLoadMore fetches
 * the current page and appends it. Both send the user id, the search key, the page, a page size of
 * 20 and the user token through the model. The two calls share page, which advances only after a
 * full page, so a short page ends paging. Every result path and every error path ends with
 * onComplete on the view.
 */
package com.pelranix.ui.document.detail.assetsDisposal.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AssetsDisposal;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

public class AssetsDisposalListPresenter extends BasePresenter implements AssetsDisposalListContract.PresenterImpl {

    private final AssetsDisposalListContract.ModelImpl mModel;
    private final AssetsDisposalListContract.ViewImpl mView;
    private final AssetsDisposalListContract.EmptyView mEmptyView;

    /**
     * The next page to request; it starts at 1 and onRefreshing resets it to 1.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;
    private User user;



    public AssetsDisposalListPresenter(AssetsDisposalListContract.ViewImpl view, AssetsDisposalListContract.EmptyView emptyView) {
        mModel = new AssetsDisposalListModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // The logged-in user is captured once, so every later request uses this id and token; a
        // login user must exist at construction.
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void setSearch(String s) {
        searchKey = s;
    }



    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        //刷新时重置页号
        page = 1;
        // Example: a refresh that returns 20 items shows them and sets page to 2, so the next
        // onLoadMore asks for page 2. A refresh that returns 7 items shows them, calls showNoMore
        // and leaves page at 1.
        mRxManager.add(mModel.getAssetsDisposalList(String.valueOf(user.getId()),searchKey, String.valueOf(page), String.valueOf(pagesize),user.getToken())
                .subscribe((ResultBean<PageBean<AssetsDisposal>> bean) -> {
                    if (bean != null) {
                        // Only ret 0 reaches the list; any other value takes the no-data branch.
                        if (bean.getRet() == 0) {
                            List<AssetsDisposal> list = bean.getResult().getItems();
                            if (list != null) {
                                //第一页重新加载数据
                                if (list.size() < 20) {
                                    mView.onRefreshSuccess(list);
                                    mView.showNoMore();
                                } else {
                                    mView.onRefreshSuccess(list);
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

                    } else {
                        // A null response is treated both as empty and as a network error.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    mView.onComplete();
                }, (Throwable e) -> {
                    // A failed request shows the error both on the list and in the host's empty
                    // layout.
                    e.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        // Requests the page the last full load advanced to, and the results are appended to the
        // list.
        mRxManager.add(mModel.getAssetsDisposalList(String.valueOf(user.getId()),searchKey, String.valueOf(page), String.valueOf(pagesize),user.getToken())
                .subscribe((ResultBean<PageBean<AssetsDisposal>> bean) -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<AssetsDisposal> list = bean.getResult().getItems();
                            if (list != null) {
                                //存在数据
                                if (list.size() < 20) {
                                    mView.onLoadMoreSuccess(list);
                                    mView.showNoMore();
                                } else {
                                    mView.onLoadMoreSuccess(list);
                                    page++;
                                }
                            } else {
                                mView.showNoMore();
                            }
                        } else {
                            // In load-more, failures only stop paging; the host's empty layout is
                            // left untouched.
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNoMore();
                    }
                    mView.onComplete();
                }, (Throwable e) -> {
                    e.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }


}
