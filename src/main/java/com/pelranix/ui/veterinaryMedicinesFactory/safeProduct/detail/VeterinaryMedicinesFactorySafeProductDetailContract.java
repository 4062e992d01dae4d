/*
 * Declares the three roles of the detail screen. Presenter issues the form, report, delete and
 * confirm requests. View receives the loaded data, messages, the report to download, wait-dialog
 * changes and success signals. EmptyView switches the empty/error layout. The fragment implements
 * View, the activity implements EmptyView, and one presenter holds both.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail;

import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SuperviseReport;

public interface VeterinaryMedicinesFactorySafeProductDetailContract {

    interface Presenter extends BasePresenterImpl {
        void getSuperviseForm(String guid,String sid);   // 获取详情
        void getSuperviseReport();   // 获取报表
        void del();   // 删除
        void confirmSafeResults();  // 确认办理
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(SafeProduction data);

        void showMessage(String msg);

        void toDownLoad(SuperviseReport apk);

        void showSuccess();

        void showDelSuccess();

        void showWaitDialog(int id);

        void hideWaitDialog();
    }

    interface EmptyView {
        void hideEmptyLayout();

        void showErrorLayout(int result);

        void showError(String msg);

        void showSearchError(String msg);
    }
}
