/*
 * Declares the view, model and presenter roles for a supervision statistics table, plus a separate
 * set of empty-layout callbacks. The presenter takes a start, an end and a region. The model adds
 * a page and a token, and returns an observable result that wraps a list bean of statistics rows.
 * The view receives either the row list or a message string.
 */
package com.pelranix.ui.supervise.statistics.table;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.BasePresenterImpl;
import com.pelranix.base.BaseViewImpl;
import com.pelranix.bean.ListBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseStatistics2;

import io.reactivex.Observable;

import java.util.List;

public interface superviseStatisticTableContract {

    interface View extends BaseViewImpl<Presenter> {
        void showData(List<SuperviseStatistics2> data);

        void showMessage(String message);
    }

    interface Model extends BaseModelImpl {
        /**
         * All five parameters are strings, including the page number, and are passed to the
         * request in this order.
         */
        Observable<ResultBean<ListBean<SuperviseStatistics2>>> getSuperviseStatisticsList(String start, String end,
                                                                 String region, String page, String token);
    }

    interface Presenter extends BasePresenterImpl {

        /**
         * 获取监管统计列表
         */
        void getSuperviseStatisticsList(String start, String end, String region);
    }

    /**
     * * 空布局
     */
    public interface EmptyView {
        /**
         * 显示出错布局
         */
        void showErrorLayout(int state);

        /**
         * 隐藏空布局
         */
        void hideEmptyLayout();

        /**
         * 显示错误信息
         */
        void showError(String msg);

        /**
         * Sits next to showError with the same signature, so an implementer can show search
         * failures differently from general ones.
         */
        void showSearchError(String msg);
    }
}
