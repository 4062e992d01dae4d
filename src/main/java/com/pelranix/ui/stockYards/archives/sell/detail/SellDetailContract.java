/*
 * Declares the roles of the sale-detail screen: a presenter with one request, a content view that
 * shows a Sell record or a message, a model that returns the record as an Observable, and a
 * separate view for loading, empty and error states. SellDetailPresenter, SellDetailFragment,
 * SellDetailModel and SellDetailActivity implement these roles.
 */
package com.pelranix.ui.stockYards.archives.sell.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.Sell;

import io.reactivex.Observable;

public interface SellDetailContract {

    interface Presenter extends BasePresenterImpl {

        /**
         * Loads the record with the given id and reports the outcome to both views.
         */
        void getSellDetail(String id);

    }

    /**
     * Gets its presenter through setPresenter from BaseViewImpl.
     */
    interface View extends BaseViewImpl<Presenter> {

        void showMessage(String msg);

        void showData(Sell result);

    }

    interface Model extends BaseModelImpl {
        /**
         * The account id and token travel with each call, so the caller must supply the logged-in
         * user's values.
         */
        Observable<ResultBean<Sell>> getSellDetail(String id, String accountId, String token);
    }

    /**
     * Kept apart from View so that the hosting activity can show state while the fragment shows
     * the content.
     */
    interface EmptyView {
        void showSuccess();

        void showNotData();

        void showSearchError(String msg);

        void showError(String msg);

        void showNetworkError();
    }

}
