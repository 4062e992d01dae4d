/*
 * Loads animal A search results page by page and routes each outcome to both the list fragment and
 * the activity's empty layout. The activity calls setSearch first; refresh then resets to page 1
 * and load-more reuses the current page, each adding its subscription to mRxManager. The page
 * counter advances only when a full page of 20 comes back, so a shorter page ends paging.
 */
package com.pelranix.ui.animalQuarantine.v1.animalA;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnimalA;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import java.util.List;

public class AnimalCardAListPresenter extends BasePresenter implements AnimalCardAListContract.PresenterImpl {

    private final AnimalCardAListContract.ModelImpl mModel;
    private final AnimalCardAListContract.ViewImpl mView;
    private final AnimalCardAListContract.EmptyView mEmptyView;

    /**
     * 1-based number of the next page to request.
     */
    private int page = 1;
    private int pagesize = 20;
    private String searchKey,type,cardType;
    private User user;

    public AnimalCardAListPresenter(AnimalCardAListContract.ViewImpl view, AnimalCardAListContract.EmptyView emptyView) {
        mModel = new AnimalCardAListModel();
        mView = view;
        mEmptyView = emptyView;
        // Registers itself with the view, so the fragment can start refresh and load-more calls.
        view.setPresenter(this);
        // The login user is read once here, and every request later uses its token.
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        // Refresh always starts again from the first page.
        page = 1;
        mRxManager.add(mModel.animal_a_list(type,cardType, searchKey, String.valueOf(page),
                String.valueOf(pagesize), user.getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<AnimalA> items = bean.getResult().getItems();
                            if (items!=null) {
                                mView.onRefreshSuccess(items);
                                // A page shorter than 20 is the last; for example, 20 items turn
                                // page 1 into 2, while 7 items show no-more and leave page
                                // unchanged.
                                if(items.size() < 20){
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
                        mEmptyView.showNoData();
                        mView.showNoMore();
                        mView.showNetworkError(R.string.tip_network_error);
                    }
                    // onComplete is called on every branch, so the view's loading state always
                    // ends.
                    mView.onComplete();
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showNetworkError(R.string.tip_network_error);
                    mEmptyView.showNetworkError();
                    mView.onComplete();
                }));
    }

    @Override
    public void onLoadMore() {
        // Requests the page that the last full response advanced to, with the same search values.
        mRxManager.add(mModel.animal_a_list(type,cardType, searchKey, String.valueOf(page),
                String.valueOf(pagesize), user.getToken())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getRet() == 0) {
                            List<AnimalA> items = bean.getResult().getItems();
                            if (items!=null) {
                                mView.onLoadMoreSuccess(items);
                                // Uses the same full-page rule as refresh; load-more does not
                                // update the empty layout.
                                if(items.size() < 20){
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
                }, throwable -> {
                    throwable.printStackTrace();
                    // Load-more errors use a different message resource from refresh errors.
                    mView.showNetworkError(R.string.state_network_error);
                    mView.onComplete();
                }));
    }

    @Override
    public void setSearch(String searchType,String titType,String searchData) {
        this.type = searchType;
        this.cardType = titType;
        this.searchKey = searchData;
    }
}
