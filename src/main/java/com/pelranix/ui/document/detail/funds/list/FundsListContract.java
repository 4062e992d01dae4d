/*
 * Groups the interfaces of the funds list screen. The list view and presenter contracts are used
 * by FundsListFragment and FundsListPresenter, a separate EmptyView is implemented by the hosting
 * activities for whole-screen states, and the model contract fetches one page.
 */
package com.pelranix.ui.document.detail.funds.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Funds;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface FundsListContract {

    interface ViewImpl extends BaseListViewImpl<PresenterImpl, Funds> {
    }

    interface PresenterImpl extends BaseListPresenterImpl {
        void setSearch(String search);
    }

    interface EmptyView {
        void showSuccess();

        void showNoData();

        void showNetworkError();

        void showError(String error);

        void showSearchError(String error);
    }

    interface ModelImpl extends BaseModelImpl {
        /**
         * Every argument, page number and page size included, is passed as a string.
         */
        Observable<ResultBean<PageBean<Funds>>> getFundsList(
                String userid,
                String key,
                String page,
                String pageSize,
                String token);
    }
}
