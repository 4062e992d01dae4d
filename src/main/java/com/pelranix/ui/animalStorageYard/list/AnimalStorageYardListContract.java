/*
 * Declares the parts of the storage yard list screen. A Model fetches one page of items as an
 * RxJava Observable, a list View is fed by the Presenter, the Presenter also stores the region,
 * subregion and search filters, and an EmptyView handles the surrounding state and the count
 * display. In this package the fragment implements View, the activity implements EmptyView, and
 * the presenter holds both.
 */
package com.pelranix.ui.animalStorageYard.list;

import com.pelranix.base.BaseModelImpl;
import com.pelranix.base.fragments.BaseListPresenterImpl;
import com.pelranix.base.fragments.BaseListViewImpl;
import com.pelranix.bean.AnimalStorageYardItem;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;

import io.reactivex.Observable;

public interface AnimalStorageYardListContract {
    interface Model extends BaseModelImpl {
        /**
         * Every argument, page and page size included, is passed as a string.
         */
        Observable<ResultBean<PageBean<AnimalStorageYardItem>>> getAnimalStorageYardList(
                String region,
                String subregion, String user,String search,String page, String per_page,String token);
    }

    interface View extends BaseListViewImpl<Presenter, AnimalStorageYardItem> {

    }

    interface Presenter extends BaseListPresenterImpl {
        /**
         * The presenter only stores these values; the next refresh or load-more request uses them.
         */
        void setSearch(String region,String subregion,String search);
    }

    interface EmptyView {
        /**
         * 显示错误信息
         *
         * @param error
         */
        void showError(String error);

        /**
         * 显示加载成功
         */
        void showSuccess();

        /**
         * 无数据
         */
        void showNotData();
        /**
         * 网络异常
         */
        void NetError();

        /**
         * 搜索失败
         *
         * @param error
         */
        void showSearchError(String error);


        /**
         * 显示数量
         *
         * @param count
         */
        void showCount(int count);

        /**
         * 显示总数
         */
        void showCountView();

        /**
         * 隐藏总数
         */
        void hideCountView();

    }



}
