/*
 * Defines the three roles of the inspection detail screen. The Presenter loads, reports on,
 * deletes and confirms one inspection. View, implemented by the fragment, shows its data, dialogs
 * and results, and EmptyView, implemented by the activity, drives the loading and error overlay.
 */
package com.pelranix.ui.stockYards.safeProduct.detail;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SuperviseReport;

public interface StockYardsSafeProductDetailContract {
    interface Presenter extends BasePresenterImpl {
        /**
         * 获取产品安全质量安全监督检查表
         */
        void getSuperviseForm(String comGuid, String documentID);

        /**
         * 获取安全监督检查文书下载链接
         */
        void getSuperviseReport();

        /**
         * 删除
         */
        void del();

        /**
         * 确认
         */
        void confirmSafeResults();
    }

    interface View extends BaseViewImpl<Presenter> {
        void showMessage(String str);

        /***
         * 填充数据
         * @param bean
         */
        void showData(SafeProduction bean);

        void toDownLoad( SuperviseReport bean);

        void showSuccess();

        void showDelSuccess();

        void showWaitDialog(int resId);

        void hideWaitDialog();
    }

    interface EmptyView {
        void hideEmptyLayout();

        void showErrorLayout(int errorType);

        void showError(String message);

        void showSearchError(String message);
    }
}
