/*
 * Declares the parts of the market detail screen. The view shows a Market and messages, the
 * presenter loads it by id, and the model fetches it with the user id and token. A separate
 * empty-state view reports load success or failure.
 */
package com.pelranix.ui.market.detail;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.Market;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface MarketDetailContract {
    interface View extends BaseViewImpl<Presenter> {
        /**
         * 加载明细数据
         */
        void showData(Market market);

        /**
         * 显示信息
         */
        void showMessage(String msg);
    }

    interface Presenter extends BasePresenterImpl {
        /**
         * 获取交易市场明细
         *
         * @param id 交易市场id
         */
        void getAnimalStorageYardDetail(String id);
    }

    interface Model extends BaseModelImpl {
        /**
         * 获取交易市场明细
         */
        Observable<ResultBean<Market>> getMarketDetail(String id, String userId, String token);
    }

    /**
     * Kept apart from View so the host activity, not the fragment, owns the loading and error
     * state.
     */
    interface EmptyView {
        /**
         * 加载成功
         */
        void showSuccess();

        /**
         * 加载出错
         */
        void showError(String errorMsg);

        /**
         * 显示查询错误提示
         */
        void showSearchError(String errorMsg);
    }

}
