/*
 * Groups the interfaces for the handling list. The list View and Presenter build on the base list
 * types, the Model declares a paged fetch, and EmptyView is the surface the host activity
 * implements for whole-screen states. The presenter in this package calls View and EmptyView and
 * takes its filter through setSearch.
 */
package com.pelranix.ui.safeProduct.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.SuperviseHandleItem;

import io.reactivex.Observable;

public interface SafeProductHandleListContract {
    interface View extends BaseListViewImpl<Presenter, SuperviseHandleItem> {

    }

    interface Model extends BaseModelImpl {
        /**
         * 获取数据
         *
         * @param keywords
         * @param page
         * @param pagesize
         * @param uid
         * @param token
         * @return
         */
        Observable<ResultBean<PageBean<SuperviseHandleItem>>> getSuperviseHandleList(String keywords, String page, String pagesize, String uid, String token);

    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * The activity passes its search string here; the presenter stores it as the keyword for
         * later requests.
         */
        void setSearch(String guid);
    }

    interface EmptyView {
        /**
         * 显示错误信息
         *
         * @param msg
         */
        void showError(String msg);

        /**
         * 显示错误信息
         *
         * @param msg
         */
        void showSearchError(String msg);

        /**
         * 显示成功
         */
        void showSuccess();

        /**
         * 无数据
         */
        void showNotData();

        /**
         * 网络连接错误
         */
        void NetError();

    }


}
