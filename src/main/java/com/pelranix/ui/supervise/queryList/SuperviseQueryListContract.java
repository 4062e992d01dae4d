/*
 * Declares how the query list's model, list view, empty-state view and presenter talk to each
 * other. The presenter reads pages through Model, pushes rows to View, and drives the total, empty
 * and error states through EmptyView. Filters passed to Presenter.setSearch apply to the requests
 * made after it.
 */
package com.pelranix.ui.supervise.queryList;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseQueryItem;

import io.reactivex.Observable;

public interface SuperviseQueryListContract {
    interface Model  extends BaseModelImpl {
        /**
         * All arguments, including page and page size, are passed as strings.
         */
        Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseQueryList(String type, String city, String code, String key,
                                                                       String org, String user, String place,String page,
                                                                       String pagesize, String userid, String authtoken);
        Observable<ResultBean<PageBean<SuperviseQueryItem>>> getSuperviseHandCount(String type, String city, String code, String key,
                                                                String org, String user);
    }

    interface View extends BaseListViewImpl<Presenter,SuperviseQueryItem> {
    }

    interface EmptyView {
        void showNotData();

        void showCount(int count);

        void NetError();
        void showError(String message);
        void showSearchError(String message);
        void showSuccess();
        void showCountView();
        void hideCountView();
    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * The parameter order here differs from getSuperviseQueryList, which takes city and code
         * before key.
         */
        void setSearch(String type, String key, String city, String code, String org, String user, String place);
    }
}
