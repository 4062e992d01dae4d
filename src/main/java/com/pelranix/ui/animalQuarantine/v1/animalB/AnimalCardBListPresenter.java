/*
 * Loads AnimalB records a page at a time. onRefreshing starts again from page 1 and onLoadMore
 * asks for the current page number. The filters come from setSearch, and the token comes from the
 * login user taken when the presenter is built. Each reply feeds rows and a no-more flag to the
 * list view, and refreshes also drive the overlay EmptyView.
 */
package com.pelranix.ui.animalQuarantine.v1.animalB;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.AnimalB;
import com.pelranix.bean.User;

import java.util.List;

public class AnimalCardBListPresenter extends BasePresenter implements AnimalCardBListContract.PresenterImpl {

    private final AnimalCardBListContract.ModelImpl mModel;
    private final AnimalCardBListContract.ViewImpl mView;
    private final AnimalCardBListContract.EmptyView mEmptyView;

    private String searchKey;
    private String type;
    private String cardType;
    /**
     * page is the next page to request; it advances only after a full page arrives.
     */
    private int page = 1;
    /**
     * 20 is also the literal that the result handlers compare the item count against.
     */
    private int pagesize = 20;
    private User user;

    public AnimalCardBListPresenter(AnimalCardBListContract.ViewImpl view, AnimalCardBListContract.EmptyView emptyView) {
        this.mModel = new AnimalCardBListModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        mView.setPresenter(this);
        // Read once here; a null login user makes every later request throw on getToken.
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void onRefreshing() {
        page = 1;
        mRxManager.add(mModel.animal_a_list(type, cardType,searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    // When ret is 0, getResult is used without a null check.
                    List<AnimalB> beans = resultBean.getResult().getItems();
                    if (beans != null) {
                        mView.onRefreshSuccess(beans);
                        // Example: 20 items move page from 1 to 2 for the next onLoadMore; 13
                        // items leave page at 1 and mark the list complete.
                        if (beans.size() < 20) {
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
                // A null reply is shown as no data, plus a network error message on the list.
                mEmptyView.showNoData();
                mView.showNoMore();
                mView.showNetworkError(R.string.tip_network_error);
            }
            // onComplete runs in every branch, including the error handler, so the list's loading
            // state always ends.
            mView.onComplete();
        }, throwable -> {
            throwable.printStackTrace();
            mView.showNetworkError(R.string.tip_network_error);
            // Failures update both the list and the overlay so the user can tap to retry.
            mEmptyView.showNetworkError();
            mView.onComplete();
        }));
    }

    @Override
    public void onLoadMore() {
        // Uses page as the last successful reply left it; after a short page it was not advanced,
        // so calling this again asks for that same page.
        mRxManager.add(mModel.animal_a_list(type,cardType, searchKey, String.valueOf(page), String.valueOf(pagesize), user.getToken()).subscribe(resultBean -> {
            if (resultBean != null) {
                if (resultBean.getRet() == 0) {
                    List<AnimalB> beans = resultBean.getResult().getItems();
                    if (beans != null) {
                        mView.onLoadMoreSuccess(beans);
                        // Load-more never touches EmptyView, so the overlay keeps whatever the
                        // last refresh set.
                        if (beans.size() < 20) {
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
            // Uses state_network_error, unlike the tip_network_error string used by refresh.
            mView.showNetworkError(R.string.state_network_error);
            mView.onComplete();
        }));
    }

    @Override
    public void setSearch(String type,String cardType, String search) {
        // Does not reset page or start a request; call onRefreshing afterwards for the new filters
        // to take effect.
        this.type = type;
        this.cardType = cardType;
        this.searchKey = search;
    }
}
