package com.pelranix.ui.stockYards.archives.produce.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ProduceItem;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

/**
 * Ties together the paged list screen, its presenter, the data model and the host's empty-state
 * view.
 */
public interface ProduceListContract {

    interface Presenter extends BaseListPresenterImpl {

        /**
         * 设置搜索关键字
         * @param search
         */
        void setSearch(String search, String orgGuid);
    }

    interface View extends BaseListViewImpl<Presenter, ProduceItem>{

    }

    /**
     * Every argument goes to the API as a string, page and page size included.
     */
    interface Model extends BaseModelImpl {
        /**
         * 获取生产列表数据
         * @param search keyword
         * @param organizeGuid organizeGuid
         * @param page page
         * @param pagesize pagesize
         * @param userid userid
         * @param token token
         * @return PageBean
         */
        Observable<ResultBean<PageBean<ProduceItem>>> getProduceList(String search, String organizeGuid, String page,
                                                                   String pagesize, String userid, String token);
    }

    /**
     * Put into effect by the activity, which maps each state to an EmptyLayout code.
     */
    interface EmptyView {
        /**
         * success
         */
        void showSuccess();

        /**
         * no data
         */
        void showNoData();

        /**
         * network error
         */
        void showNetworkError();

        /**
         * search error
         * @param message
         */
        void showSearchError(String message);

        /**
         * hint error
         * @param message
         */
        void showError(String message);
    }
}
