/*
 * Declares the parts of the statistics table screen: the presenter takes six filter values, the
 * model adds the user id and token and returns an Observable of the server result, View shows rows
 * and messages, and EmptyView drives the placeholder layout for loading, error or no data.
 */
package com.pelranix.ui.lawEnforcementCase.statistics.table;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.CaseStatisticsItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Desc:统计表格
 */

public interface LawEnforcementCaseTableContract {
    interface Presenter extends BasePresenterImpl {
        void getlawEnforcementCaseStatisticsList(String type, String city, String startTime, String endTime, String vtype, String state);
    }

    interface View extends BaseViewImpl<Presenter> {
        void showData(List<CaseStatisticsItem> list);

        void showMessage(String message);
    }

    interface Model extends BaseModelImpl {
        Observable<ResultBean<ListBean<CaseStatisticsItem>>> getlawEnforcementCaseStatisticsList(String type, String city, String startTime, String endTime, String vtype, String state, String userId, String token);
    }

    interface EmptyView {
        void showError(String message);

        void showSearchError(String msg);

        void hideEmptyLayout();

        void showErrorLayout(int errorType);
    }
}
