/*
 * Groups the interfaces of the daily-efficiency screen. The Model fetches an efficiency list as an
 * RxJava Observable, the View draws results and a wait dialog, and EmptyView shows the outcome
 * states of loading. The Presenter takes a year, city and type and sends results to both views.
 */
package com.pelranix.ui.efficiency.dailyEfficiency;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.EfficiencyItem;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface DailyEfficiencyContract {
    interface Model extends BaseModelImpl {
        /**
         * userId and token are not chosen by the views. The presenter fills them from the
         * logged-in user.
         */
        Observable<ResultBean<ListBean<EfficiencyItem>>> getEfficiencyList(String year, String userId, String city,String type,String token);
    }

    interface View extends BaseViewImpl<Presenter> {

        void showData(List<EfficiencyItem> list);
        void showWaitDialog(int resId);
        void  hideWaitDialog();
    }

    /**
     * Kept apart from View so the activity can own the status overlay while the fragment owns the
     * charts.
     */
    interface EmptyView {
        void showSuccess();

        void showError(String msg);

        void showNotData();

        void NetError();

        void showSearchError(String str);
    }

    interface Presenter extends BasePresenterImpl {

        void getEfficiencyList(String year, String city,String type);
    }

}
