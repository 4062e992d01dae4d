/*
 * Loads the production list page by page for one search keyword and organisation. Results go to
 * two views: the recycler fragment gets list data and paging, and the activity's empty-state
 * overlay gets whole-screen states. onRefreshing always requests page 1 and moves the page counter
 * on only when a full page returns; onLoadMore then requests that counter. Every subscription goes
 * into mRxManager, which onDetached clears.
 */
package com.pelranix.ui.stockYards.archives.produce.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.ProduceItem;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

public class ProduceListPresenter extends BasePresenter implements ProduceListContract.Presenter {
    /**
     * Collects each request's subscription so that onDetached can clear them together.
     */
    public final RxManager mRxManager = new RxManager();

    private final ProduceListContract.Model mModel = new ProduceListModel();
    private final ProduceListContract.View mView;
    private final ProduceListContract.EmptyView mEmptyView;
    private String orgGuid;
    /**
     * Next page to request. A refresh resets it to 1, and each full page moves it up by one.
     */
    private int page = 1;
    private int pagesize = 20;
    private User user;

    public ProduceListPresenter(ProduceListContract.View mView,
                                ProduceListContract.EmptyView mEmptyView) {
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        // Registers itself with the list view as part of construction.
        mView.setPresenter(this);
        // The login user is read only once; each request sends its id and token.
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // The request asks for page 1 literally. Example: a refresh returning 20 items sets page
        // to 2. The next load more returns 20 and sets it to 3. A later one returning 7 calls
        // showNoMore and leaves page at 3.
        mRxManager.add(mModel.getProduceList(searchKey, orgGuid, String.valueOf(1), String.valueOf(pagesize),
                String.valueOf(user.getId()), user.getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 1) {
                                    List<ProduceItem> list = bean.getResult().getItems();
                                    if (list != null) {
                                        mView.onRefreshSuccess(list);
                                        // The threshold is the literal 20, the same value as
                                        // pagesize.
                                        if (list.size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page += 1;
                                        }
                                        mEmptyView.showSuccess();
                                    } else {
                                        mEmptyView.showNoData();
                                    }
                                } else {
                                    // A ret other than 1 is shown as no data, not as an error.
                                    mEmptyView.showNoData();
                                }
                            } else {
                                // A null bean is treated the same way as a failed request.
                                mEmptyView.showNetworkError();
                            }
                            mView.onComplete();
                        },
                        e -> {
                            e.printStackTrace();
                            mEmptyView.showNetworkError();
                            mView.onComplete();
                        }));
    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getProduceList(searchKey, orgGuid, String.valueOf(page), String.valueOf(pagesize),
                String.valueOf(user.getId()), user.getToken())
                .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 1) {
                                    List<ProduceItem> list = bean.getResult().getItems();
                                    if (list != null) {
                                        mView.onLoadMoreSuccess(list);
                                        if (list.size() < 20) {
                                            mView.showNoMore();
                                        } else {
                                            page += 1;
                                        }
                                    } else {
                                        // For a later page, an empty or unsuccessful result just
                                        // ends paging, and the overlay is left as it was.
                                        mView.showNoMore();
                                    }
                                } else {
                                    mView.showNoMore();
                                }
                            } else {
                                mView.showNoMore();
                            }
                            mView.onComplete();
                        },
                        e -> {
                            e.printStackTrace();
                            // Load-more failures go to the list view with a string resource, not
                            // to the empty-state overlay.
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        }));
    }
    /**
     * Set through setSearch and passed to the model on every load.
     */
    private String searchKey;
    /**
     * Until this runs, both values are null and are passed to the model as null.
     */
    @Override
    public void setSearch(String search, String orgGuid) {
        // Keeps the search keyword and the organisation guid.
        this.searchKey = search;
        this.orgGuid = orgGuid;
    }

    @Override
    public void onDetached() {
        // ProduceListActivity calls this from onDestroy.
        mRxManager.clear();
    }
}
