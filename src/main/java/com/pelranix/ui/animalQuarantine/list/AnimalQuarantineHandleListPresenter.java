/*
 * Loads the quarantine handling list page by page: onRefreshing restarts at page 1 and onLoadMore
 * continues from the stored page, both calling the model with the search key and the logged-in
 * user's id and token. Results go to the list view, and refresh outcomes also switch the
 * activity's empty view between success, no data and network error. Subscriptions are added to
 * mRxManager, and page is shared state that advances only after a response with ret 0.
 */
package com.pelranix.ui.animalQuarantine.list;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnimalQuarantineApplyItem;

import java.util.List;

public class AnimalQuarantineHandleListPresenter extends BasePresenter implements AnimalQuarantineHandleListContract.PresenterImpl {
    private final AnimalQuarantineHandleListContract.ViewImpl mView;
    private final AnimalQuarantineHandleListContract.EmptyView mEmptyView;
    private final AnimalQuarantineHandleListContract.ModelImpl mModel;
    /**
     * Next page number to request; it is sent as the offset argument, so offset carries a page
     * count rather than an item index.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey;

    public AnimalQuarantineHandleListPresenter(AnimalQuarantineHandleListContract.ViewImpl view, AnimalQuarantineHandleListContract.EmptyView emptyView) {
        mModel = new AnimalQuarantineHandleListModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.getAnimalQuarantineHandleList(searchKey, String.valueOf(page),
                String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    // The raw result, null included, is posted under "enterprise_license_list"
                    // before any handling.
                    mRxManager.post("enterprise_license_list", resultBean);

                    if (resultBean != null) {
                        if (resultBean.getRet() == 0) {
                            List<AnimalQuarantineApplyItem> beans = resultBean.getResult().getItems();
                            mView.onRefreshSuccess(beans);
                            // Fewer than 20 items marks the last page: with 7 items showNoMore is
                            // called, with exactly 20 it is not, and an empty page skips it too.
                            if (beans.size() != 0 && beans.size() < 20) {
                                mView.showNoMore();
                            }
                            // After a 20-item first page, page becomes 2, so the next onLoadMore
                            // asks for offset "2".
                            page++;
                            mEmptyView.showSuccess();
                        } else if (resultBean.getRet() == -1) {
                            mEmptyView.showNotData();
                        } else {
                            mEmptyView.NetError();
                        }
                    } else {
                        mEmptyView.NetError();
                    }
                }, throwable -> {

                    mEmptyView.NetError();
                    mView.onComplete();
                }, () -> mView.onComplete()));
    }

    @Override
    public void onLoadMore() {

        mRxManager.add(mModel.getAnimalQuarantineHandleList(searchKey, String.valueOf(page),
                String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(resultBean -> {
                    mRxManager.post("enterprise_license_list", resultBean);
                    if (resultBean != null) {
                        if (resultBean.getRet() == 0) {
                            List<AnimalQuarantineApplyItem> beans = resultBean.getResult().getItems();
                            mView.onLoadMoreSuccess(beans);
                            if (beans.size() != 0 && beans.size() < 20) {
                                mView.showNoMore();
                            }
                            page++;
                        } else {
                            // When loading more, any non-zero ret ends paging, while a null result
                            // changes nothing.
                            mView.showNoMore();
                        }
                    }

                }, (throwable) -> {
                    // Load-more failures leave the empty view untouched and report through the
                    // list view instead.
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }, () -> mView.onComplete()));
    }

    @Override
    public void setSearch(String search) {
        this.searchKey = search;
    }
}
