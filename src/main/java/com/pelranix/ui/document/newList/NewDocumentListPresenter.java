/*
 * Loads pages of new documents for the logged-in user and reports to two receivers: the list view
 * gets the items and paging signals, and the empty view gets the overlay state. onRefreshing
 * restarts at page one, while onLoadMore continues from a page counter that only full pages
 * advance. Each request's subscription is added to mRxManager, and a "refresh_do_document" event
 * on that manager also triggers a refresh.
 */
package com.pelranix.ui.document.newList;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.DocumentStep;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class NewDocumentListPresenter extends BasePresenter implements NewDocumentListContract.PresenterImpl {

    private final NewDocumentListContract.ViewImpl mView;
    private final NewDocumentListContract.ModelImpl mModel;
    private final NewDocumentListContract.EmptyView mEmptyView;
    private User user;
    /**
     * The next page to request: a refresh resets it to 1, and only a response that came back full
     * advances it.
     */
    private int page = 1;    //当前页码（默认1）
    /**
     * A page shorter than this is taken as the last one.
     */
    private int pagesize = 20;    //每页显示数据条数
    private String searchKey;

    public NewDocumentListPresenter(NewDocumentListContract.ViewImpl view, NewDocumentListContract.EmptyView emptyView) {
        mModel = new NewDocumentListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // The view receives this presenter here, so constructing the presenter is what connects it
        // to the fragment.
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
        // Any sender posting "refresh_do_document" through the RxManager makes this presenter
        // reload the first page.
        mRxManager.on("refresh_do_document", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onRefreshing();
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        // The page number travels in the model's tag parameter as a string, together with the user
        // id, the stored searchKey, the page size and the token.
        Observable<ResultBean<PageBean<DocumentStep>>> observable = mModel.getNewDoucment(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken());
        mRxManager.add(observable
                .subscribe(bean -> {

                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<DocumentStep> items = bean.getResult().getItems();
                            if (items != null) {
                                mView.onRefreshSuccess(items);
                                // For example, 20 items with pagesize 20 advance page to 2, so the
                                // next onLoadMore asks for page 2; 7 items signal no more and
                                // leave page at 1.
                                if (items.size() < pagesize) {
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
                    } else {
                        // A null response counts as both empty data and a network failure.
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    // Every success branch reaches onComplete, and the error handler below calls
                    // it too.
                    mView.onComplete();
                }, exception -> {
                    // On an error, the list shows a network message and the overlay switches to
                    // its network-error state.
                    exception.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String search) {
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefreshing, page is not reset here, so this requests the page that the last
        // full response advanced to; the empty view is never updated on this path.
        Observable<ResultBean<PageBean<DocumentStep>>> observable = mModel.getNewDoucment(String.valueOf(user.getId()), searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken());
        mRxManager.add(observable
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet()==0){
                            List<DocumentStep> items = bean.getResult().getItems();
                            if (items != null) {
                                mView.onLoadMoreSuccess(items);
                                if (items.size() < pagesize) {
                                    mView.showNoMore();
                                } else {
                                    page++;
                                }
                            } else {
                                // Null items end paging without advancing page.
                                mView.showNoMore();
                            }
                        }else{
                            mView.showNoMore();
                        }
                    } else {
                        mView.showNoMore();
                    }
                    mView.onComplete();
                }, exception -> {
                    exception.printStackTrace();
                    // Uses state_network_error rather than the tip_network_error string that the
                    // refresh path shows.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }
}
