/*
 * Declares the roles for the paged enterprise list. These are a list view typed on enterprise
 * entries, a presenter that can be given a search key, a model that fetches one page from the
 * server, and a separate empty-layout callback for success and error states.
 */
package com.pelranix.ui.superviseEnterprise;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.Enterprise;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface SuperviseEnterpriseContract {

    /**
     * 企业列表view
     */
    interface ViewImpl extends BaseListViewImpl<PresenterImpl, Enterprise> {

    }

    /**
     * 空布局
     */
    interface EmptyView {

        void showError(String msg);

        void showSearchError(String msg);

        /**
         * The presenter calls this after a refresh returns ret 0.
         */
        void showSuccess();
    }

    /**
     * 企业列表presenter
     */
    interface PresenterImpl extends BaseListPresenterImpl {

        void getEnterprise(String param);

        /**
         * Stores the key that later page requests send.
         */
        public void setSearch(String search);

    }

    /**
     * 企业列表model服务器交互
     */
    interface ModelImpl extends BaseModelImpl {

        /**
         * 获取企业列表
         * @param page
         * @param pagesize
         * @param search
         * @param token
         */
        Observable<ResultBean<PageBean<Enterprise>>> getEnterpriseList(String page, String pagesize, String search, String token);
    }

}
