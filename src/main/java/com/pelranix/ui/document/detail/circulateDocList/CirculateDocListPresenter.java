/*
 * Loads circulated documents page by page and reports outcomes to two views: the fragment's list
 * (items, end of list, errors, completion) and the activity's empty-state overlay. onRefreshing
 * restarts at page 1, while onLoadMore requests the current page. Both share the page counter and
 * search key, and both send the login user's id and token, which are read once at construction.
 * Each subscription is added to mRxManager from BasePresenter.
 */
package com.pelranix.ui.document.detail.circulateDocList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.User;

import java.util.List;

public class CirculateDocListPresenter extends BasePresenter implements CirculateDocListContract.PresenterImpl {

    private final CirculateDocListContract.ViewImpl mView;

    private final CirculateDocListContract.ModelImpl mModel;

    private final CirculateDocListContract.EmptyView mEmptyView;

    /**
     * Next page to request; it advances only after a full page arrives, so a short page leaves it
     * unchanged.
     */
    private int page = 1;
    private int pagesize=20;
    private User user;
    private  String searchKey;
    public CirculateDocListPresenter(CirculateDocListContract.ViewImpl view,
                                 CirculateDocListContract.EmptyView emptyView){
        mModel=new CirculateDocListModel();
        mView = view;
        mEmptyView = emptyView;
        // Registers this presenter with the fragment, which is why the activity creates the
        // presenter before adding the fragment.
        view.setPresenter(this);
        // A logged-in user must exist here, since every request reads its id and token.
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
    @Override
    public void setSearch(String search) {
        searchKey=search;
    }
    @Override
    public void onRefreshing() {
        // Resets paging so a refresh always asks for page 1 with the current search key.
        page=1;
        mRxManager.add(mModel.getCirculateList(String.valueOf(user.getId()),searchKey,String.valueOf(page),String.valueOf(pagesize),user.getToken())
                .subscribe(
                        resultBean -> {

                            if (resultBean != null) {
                                if (resultBean.getRet() == 0) {
                                    List<DocumentStep> items = resultBean.getResult().getItems();
                                    if (items != null) {
                                        mView.onRefreshSuccess(items);
                                        // Twenty or more items mean another page may exist, so
                                        // page moves on. For example, a refresh returning 20 items
                                        // sets page to 2, and a later load of 7 items shows no
                                        // more and keeps page at 2.
                                        if(items.size()<20){
                                            mView.showNoMore();
                                        }else {
                                            page++;
                                        }
                                        mEmptyView.showSuccess();
                                    } else {
                                        mEmptyView.showNoData();
                                        mView.showNoMore();
                                    }
                                    mEmptyView.showSuccess();
                                } else {
                                    // A non-zero ret is treated like an empty result rather than
                                    // as an error.
                                    mEmptyView.showNoData();
                                    mView.showNoMore();
                                }
                            }else {
                                // A null body shows the empty state and also the network-error
                                // tip.
                                mEmptyView.showNoData();
                                mView.showNoMore();
                                mView.showNetworkError(R.string.tip_network_error);
                            }
                            // onComplete is called on every path: success, empty, null body or
                            // thrown error.
                            mView.onComplete();
                        }, throwable -> {
                            throwable.printStackTrace();
                            mView.showNetworkError(R.string.tip_network_error);
                            mEmptyView.showNetworkError();
                            mView.onComplete();
                        }
                )
        );

    }

    @Override
    public void onLoadMore() {
        mRxManager.add(mModel.getCirculateList(String.valueOf(user.getId()),searchKey,String.valueOf(page),String.valueOf(pagesize),user.getToken())
                .subscribe(
                        resultBean -> {

                            if (resultBean != null) {
                                if (resultBean.getRet() == 0) {
                                    List<DocumentStep> items = resultBean.getResult().getItems();
                                    if (items != null) {
                                        // Load-more results go to onLoadMoreSuccess; unlike a
                                        // refresh, no outcome here touches the empty-state
                                        // overlay.
                                        mView.onLoadMoreSuccess(items);
                                        if(items.size()<20){
                                            mView.showNoMore();
                                        }else {
                                            page++;
                                        }
                                    } else {
                                        mView.showNoMore();
                                    }
                                } else {
                                    mView.showNoMore();
                                }
                            }else {
                                mView.showNoMore();
                            }
                            mView.onComplete();
                        }, throwable -> {
                            throwable.printStackTrace();
                            // A failed load-more uses a different message resource than a failed
                            // refresh.
                            mView.showNetworkError(R.string.state_network_error);
                            mView.onComplete();
                        }
                )
        );
    }

}
