/*
 * Pages sell records into the list fragment and reports refresh status to the activity's
 * EmptyView. onRefreshing restarts at page 1. onLoadMore requests the current value of page. Both
 * advance page only after a full page arrives. For example, with 45 records: the refresh gets 20
 * and page becomes 2, load more gets 20 and page becomes 3, and the next load more gets 5, which
 * is fewer than 20, so showNoMore is called and page stays 3. Refresh outcomes go to the
 * EmptyView, while load-more outcomes go only to the list view, so rows already shown stay in
 * place.
 */
package com.pelranix.ui.stockYards.archives.sell.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.SellItem;
import com.pelranix.bean.User;

import java.util.List;

//出栏记录列表Presenter
public class SellListPresenter extends BasePresenter
        implements SellListContract.Presenter {

    /**
     * The fixed model instance is built by the constructor rather than injected.
     */
    private final SellListContract.Model mModel;
    private final SellListContract.View mView;
    private final SellListContract.EmptyView mEmptyView;
    /**
     * The 1-based number of the next page to request.
     */
    private int page = 1;
    /**
     * The page size; any reply shorter than this is treated as the last page.
     */
    private int pagesize = 20;
    /**
     * The login user is read once in the constructor and dereferenced in every request, so the
     * presenter must be created after login.
     */
    private User user;
    private String searchKey;
    private String orgGuid;

    public SellListPresenter(SellListContract.View boardView, SellListContract.EmptyView mEmptyView) {
        this.mModel = new SellListModel();
        this.mView = boardView;
        this.mEmptyView = mEmptyView;
        // Registers this presenter with the fragment so its refresh and load-more actions reach
        // this object.
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onRefreshing() {
        // The page is reset first so a refresh always replaces the list from the first page,
        // whatever load more reached.
        page = 1;
        mRxManager.add(mModel.
                getSellList(searchKey, orgGuid, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken())
                .subscribe(cloudList -> {
                    if (cloudList != null) {
                        // Only ret == 1 counts as success; any other value is shown as no data.
                        if (cloudList.getRet() == 1) {
                            List<SellItem> list = cloudList.getResult().getItems();
                            if (list != null) {
                                mView.onRefreshSuccess(list);
                                // With the page size of 20, a reply of 12 items marks the end of
                                // the list and leaves page at 1.
                                if (list.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    // The page advances only on a full page, so the next load more
                                    // asks for the following page.
                                    page++;
                                }
                                mEmptyView.showSuccess();
                            } else {
                                // A successful reply with a null item list is still shown as no
                                // data.
                                mEmptyView.showNoData();
                            }
                        } else {
                            mEmptyView.showNoData();
                        }
                    } else {
                        // A null response body is treated like a network failure.
                        mEmptyView.showNetworkError();
                    }
                    // onComplete runs on every path, including the error handler, so the view's
                    // loading state always ends.
                    mView.onComplete();
                }, throwable -> {
                    throwable.printStackTrace();
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        // Unlike refresh, page is not reset here, so requests continue from where the last full
        // page left off.
        mRxManager.add(mModel.
                getSellList(searchKey, orgGuid, String.valueOf(page), String.valueOf(pagesize), String.valueOf(user.getId()), user.getToken())
                .subscribe(cloudList -> {
                    if (cloudList != null) {
                        if (cloudList.getRet() == 1) {
                            List<SellItem> list = cloudList.getResult().getItems();
                            if (list != null) {
                                // These rows are appended after the ones already shown.
                                mView.onLoadMoreSuccess(list);
                                if (list.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                            } else {
                                // A missing list, a failed ret or a null body each simply ends
                                // paging here; the EmptyView is not changed.
                                mView.showNoMore();
                            }
                        } else {
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNoMore();
                    }
                    mView.onComplete();
                }, throwable -> {
                    throwable.printStackTrace();
                    // The error goes to the list view as a string resource, so the rows already
                    // loaded stay visible.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String searchKey, String orgGuid) {
        // Both values are kept and sent with every following request.
        this.searchKey = searchKey;
        this.orgGuid = orgGuid;
    }

    @Override
    public void onDetached() {
    }
}
