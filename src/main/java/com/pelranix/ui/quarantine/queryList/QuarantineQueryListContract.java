/*
 * Declares the pieces of the quarantine query list screen. A model fetches paged results as
 * observables, a list view is driven by a presenter, and the presenter also takes the search
 * filters. Through EmptyView the presenter reports screen-wide state such as no data, errors and
 * the count display to the hosting screen.
 */
package com.pelranix.ui.quarantine.queryList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.QuarantineQueryItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface QuarantineQueryListContract {
    interface Model extends BaseModelImpl {

        /**
         * Every argument is a string, including the page number and page size, and the presenter
         * passes its type filter as cmd.
         */
        Observable<ResultBean<PageBean<QuarantineQueryItem>>> getQuarantineQueryList(
                String cmd,
                String city,
                String year,
                String searchKey,
                String page,
                String pagesize,
                String user_id,
                String user_token
        );

        Observable<ResultBean<PageBean<QuarantineQueryItem>>> getQuarantineHandCount(
                String cmd,
                String city,
                String year,
                String searchKey,
                String page,
                String pagesize
        );
    }

    interface View extends BaseListViewImpl<Presenter, QuarantineQueryItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        void setSearch(String type, String searchKey, String city, String year);
    }

    interface EmptyView {
        void NetError();

        void showNotData();

        void showError(String error);

        void showSearchError(String error);
        void showSuccess();

        void showCount(int count);

        void showCountView();

        void hideCountView();
    }

}
